/*
 * Copies a zza builder's images, uri, rating and text once at construction, then serializes them
 * to a Bundle or exposes them, with text and rating wrapped in Guava Optional.
 */
package com.google.android.engage.food.datamodel;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.engage.common.datamodel.Rating;
import com.google.android.engage.common.datamodel.zzt;
import com.google.common.base.Optional;

import java.util.List;

/** Immutable data model built from {@link zza}. */
final class zzc {

    private final zzt info;
    private final Uri uri;
    private final Rating rating;
    private final String text;

    /**
     * Fields are read once through zza's static accessors, so later setter calls on the builder do
     * not change uri, rating or text here.
     */
    zzc(zza builder, zzb marker) {
        this.info = zza.zzb(builder).zzd();
        uri = zza.zza(builder);
        this.rating = zza.zzc(builder);
        text = zza.zzj(builder);
    }

    /** {@link Bundle} to represent the object of this class. */
    public final Bundle zzb() {
        Bundle bundle = new Bundle();
        bundle.putBundle("A", info.zza());
        if (uri != null) {
            bundle.putParcelable("B", uri);
        }
        // Null and empty text are both skipped, so "D" is written only for non-empty strings.
        if (!TextUtils.isEmpty(text)) {
            bundle.putString("D", text);
        }
        if (rating != null) {
            bundle.putBundle("C", rating.zza());
        }
        return bundle;
    }

    final List zzf() {
        return info.zzc();
    }

    final Optional zzc() {
        return info.zzb();
    }

    final Optional zzd() {
        return Optional.fromNullable(rating);
    }

    final Optional zze() {
        // Uses the same emptiness test as zzb, so "" yields absent.
        return !TextUtils.isEmpty(text) ? Optional.of(text) : Optional.absent();
    }

    final Uri zza() {
        return uri;
    }
}
