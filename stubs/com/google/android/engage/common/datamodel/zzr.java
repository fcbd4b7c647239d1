// Stand-in for the engage SDK's zzr (the SDK is not served): gathers images and labels until zzd()
// fixes them into a zzt.
package com.google.android.engage.common.datamodel;

import java.util.ArrayList;
import java.util.List;

public final class zzr {

    final List<Image> images = new ArrayList<>();
    final List<String> labels = new ArrayList<>();

    public void zza(Image image) {
        images.add(image);
    }

    public void zzb(List<Image> images) {
        this.images.addAll(images);
    }

    public void zzc(String label) {
        labels.add(label);
    }

    public zzt zzd() {
        return new zzt(this);
    }
}
