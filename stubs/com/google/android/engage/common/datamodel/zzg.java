// Stand-in for the engage SDK's zzg (the SDK is not served): gathers what a food model's Builder
// sets until zzm() fixes it into a zzi.
package com.google.android.engage.common.datamodel;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers values through its setters, the list ones appending rather than replacing, until zzm()
 * copies the current state into a zzi.
 */
public final class zzg {

    final List<DisplayTimeWindow> windows = new ArrayList<>();
    final List<String> labels = new ArrayList<>();
    final List<Image> images = new ArrayList<>();
    Uri uri;
    String actionText;
    int numberOfItems;
    String title;

    public void zzc(List<DisplayTimeWindow> windows) {
        this.windows.addAll(windows);
    }

    public void zzd(DisplayTimeWindow window) {
        windows.add(window);
    }

    public void zze(String label) {
        labels.add(label);
    }

    public void zzf(List<String> labels) {
        this.labels.addAll(labels);
    }

    public void zzg(Image image) {
        images.add(image);
    }

    public void zzh(List<Image> images) {
        this.images.addAll(images);
    }

    public void zzi(Uri uri) {
        this.uri = uri;
    }

    public void zzj(String actionText) {
        this.actionText = actionText;
    }

    public void zzk(int numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    public void zzl(String title) {
        this.title = title;
    }

    public zzi zzm() {
        return new zzi(this);
    }
}
