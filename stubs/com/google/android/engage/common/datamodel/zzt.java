// Stand-in for the engage SDK's zzt (the SDK is not served): the immutable images and labels a zzr
// gathered.
package com.google.android.engage.common.datamodel;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class zzt {

    private final List<Image> images;
    private final List<String> labels;

    zzt(zzr builder) {
        images = ImmutableList.copyOf(builder.images);
        labels = ImmutableList.copyOf(builder.labels);
    }

    /** Images stay out: their stand-in carries no data. */
    public Bundle zza() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("A", new ArrayList<>(labels));
        return bundle;
    }

    /** The labels, absent when none was added. */
    public Optional<List<String>> zzb() {
        return labels.isEmpty() ? Optional.absent() : Optional.of(labels);
    }

    public List<Image> zzc() {
        return images;
    }
}
