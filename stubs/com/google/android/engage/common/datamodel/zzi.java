// Stand-in for the engage SDK's zzi (the SDK is not served): the immutable data of a food model,
// read by its getters and zza().
package com.google.android.engage.common.datamodel;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Freezes a zzg's state, copying its lists into immutable lists so later builder calls leave it
 * unchanged; zzc() always writes the count and labels, but writes the uri, title and action text
 * only when set.
 */
public final class zzi {

    private final int numberOfItems;
    private final Uri uri;
    private final String actionText;
    private final String title;
    private final List<DisplayTimeWindow> windows;
    private final List<String> labels;
    private final List<Image> images;

    zzi(zzg builder) {
        numberOfItems = builder.numberOfItems;
        uri = builder.uri;
        actionText = builder.actionText;
        title = builder.title;
        windows = ImmutableList.copyOf(builder.windows);
        labels = ImmutableList.copyOf(builder.labels);
        images = ImmutableList.copyOf(builder.images);
    }

    public int zza() {
        return numberOfItems;
    }

    public Uri zzb() {
        return uri;
    }

    /** Windows and images stay out: their stand-ins carry no data. */
    public Bundle zzc() {
        Bundle bundle = new Bundle();
        bundle.putInt("A", numberOfItems);
        if (uri != null) {
            bundle.putParcelable("B", uri);
        }
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("C", title);
        }
        if (!TextUtils.isEmpty(actionText)) {
            bundle.putString("D", actionText);
        }
        bundle.putStringArrayList("E", new ArrayList<>(labels));
        return bundle;
    }

    public Optional<String> zzd() {
        return TextUtils.isEmpty(actionText) ? Optional.absent() : Optional.of(actionText);
    }

    public Optional<String> zze() {
        return TextUtils.isEmpty(title) ? Optional.absent() : Optional.of(title);
    }

    public List<DisplayTimeWindow> zzf() {
        return windows;
    }

    public List<String> zzg() {
        return labels;
    }

    public List<Image> zzh() {
        return images;
    }
}
