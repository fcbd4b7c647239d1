package com.google.android.engage.food.datamodel;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.engage.common.datamodel.DisplayTimeWindow;
import com.google.android.engage.common.datamodel.Image;
import com.google.android.engage.common.datamodel.zzf;
import com.google.android.engage.common.datamodel.zzg;
import com.google.android.engage.common.datamodel.zzi;
import com.google.common.base.Optional;

import java.util.List;

/**
 * An immutable model representing the data for a food reorder cluster.
 */
public final class FoodReorderCluster extends zzf {

    /**
     * Built once in the constructor from the builder's zzg. All getters and zza() read from this
     * field.
     */
    private final zzi zza;

    /** Builder for {@link FoodReorderCluster}. */
    public static final class Builder {
        /**
         * Every builder method forwards to this one zzg, so values from successive calls pile up
         * on it until build().
         */
        private final zzg zza;

        public Builder() {
            this.zza = new zzg();
        }

        /** Appends multiple {@link DisplayTimeWindow} instances. */
        public Builder addAllDisplayTimeWindow(List<DisplayTimeWindow> displayTimeWindowList) {
            zza.zzc(displayTimeWindowList);
            return this;
        }

        /** Appends a {@link DisplayTimeWindow} instance. */
        public Builder addDisplayTimeWindow(DisplayTimeWindow displayTimeWindow) {
            zza.zzd(displayTimeWindow);
            return this;
        }

        /**
         * Appends an item label to the data model.
         *
         * @param label desired label for the entity as a string.
         */
        public Builder addItemLabel(String label) {
            zza.zze(label);
            return this;
        }

        /**
         * Appends multiple item labels to the data model.
         *
         * @param labels desired labels for the entity as list of strings.
         */
        public Builder addItemLabels(List<String> labels) {
            zza.zzf(labels);
            return this;
        }

        /** Appends a poster {@link Image} instance. */
        public Builder addPosterImage(Image image) {
            zza.zzg(image);
            return this;
        }


        /** Appends poster {@link Image} instances. */
        public Builder addPosterImages(List<Image> images) {
            zza.zzh(images);
            return this;
        }

        /**
         * Creates the immutable object of {@link FoodReorderCluster}.
         */
        public FoodReorderCluster build() {
            // Passes null as the marker, which the constructor never reads. Each call constructs a
            // new cluster from this builder.
            return new FoodReorderCluster(this, null);
        }

        /**
         * Sets the URI used for launching the action on the entity.
         *
         * @param uri The URI which can be used for launching the action on the entity.
         */
        public Builder setActionLinkUri(Uri uri) {
            zza.zzi(uri);
            return this;
        }

        /**
         * Sets the action text.
         *
         * @param actionText The text summarizing the action that will be triggered by the action URI.
         */
        public Builder setActionText(String actionText) {
            zza.zzj(actionText);
            return this;
        }

        /** Sets the number of items. */
        public Builder setNumberOfItems(int numberOfItems) {
            zza.zzk(numberOfItems);
            return this;
        }

        /**
         * Sets the title of the cluster to display.
         *
         * @param title The title of the entity.
         */
        public Builder setTitle(String title) {
            zza.zzl(title);
            return this;
        }
    }

    /**
     * Package-private, so code outside this package can only create instances through
     * Builder.build().
     */
    FoodReorderCluster(Builder builder, zzd marker) {
        // The argument given to zzf differs per class: FoodShoppingCart passes 6 here.
        super(5);
        zza = builder.zza.zzm();
    }

    /**
     * Returned as a plain Uri, whereas the title and action text come wrapped in Optional.
     */
    public Uri getActionLinkUri() {
        return zza.zzb();
    }

    public Optional<String> getActionText() {
        return  zza.zzd();
    }

    public List<DisplayTimeWindow> getDisplayTimeWindows() {
        return  zza.zzf();
    }

    public List<String> getItemLabels() {
        return  zza.zzg();
    }

    public int getNumberOfItems() {
        return zza.zza();
    }

    public List<Image> getPosterImages() {
        return zza.zzh();
    }

    public Optional<String> getTitle() {
        return zza.zze();
    }

    @Override
    public final Bundle zza() {
        // Starts from the superclass bundle and adds this cluster's data under "A". putBundle
        // replaces any "A" entry the superclass bundle already holds.
        Bundle bundle = super.zza();
        bundle.putBundle("A", zza.zzc());
        return bundle;
    }
}
