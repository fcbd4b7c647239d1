package com.google.android.engage.food.datamodel;

import android.net.Uri;

import com.google.android.engage.common.datamodel.Image;
import com.google.android.engage.common.datamodel.Rating;
import com.google.android.engage.common.datamodel.zzr;

import java.util.List;

/**
 * Builds the data model {@link zzc}.
 */
final class zza {

    /**
     * Created with the builder and final, so zzb() never returns null. uri, rating and text stay
     * null until they are set.
     */
    private final zzr images = new zzr();
    private Uri uri;
    private Rating rating;
    private String text;

    // Appends an image.
    public final zza zzd(Image image) {
        images.zza(image);
        return this;
    }

    // Appends a list of images.
    public final zza zze(List images) {
        this.images.zzb(images);
        return this;
    }

    // Appends a label.
    public final zza zzg(String text) {
        // Labels go into the same zzr as the images, not into the text field that zzi sets.
        images.zzc(text);
        return this;
    }

    // Sets the uri.
    public final zza zzf(Uri uri) {
        this.uri = uri;
        return this;
    }

    // Sets the rating.
    public final zza zzh(Rating rating) {
        this.rating = rating;
        return this;
    }

    // Sets the text.
    public final zza zzi(String text) {
        this.text = text;
        return this;
    }

    // Accessors used by zzc.
    static String zzj(zza builder) {
        return builder.text;
    }

    static Rating zzc(zza builder) {
        return builder.rating;
    }

    static Uri zza(zza builder) {
        return builder.uri;
    }

    static zzr zzb(zza builder) {
        return builder.images;
    }

}
