// Stand-in for the engage SDK's zzf (the SDK is not served): the base of the entity models, whose
// Bundle the subclasses extend under "A".
package com.google.android.engage.common.datamodel;

import android.os.Bundle;

public abstract class zzf {

    private final int entityType;

    protected zzf(int entityType) {
        this.entityType = entityType;
    }

    public Bundle zza() {
        Bundle bundle = new Bundle();
        bundle.putInt("B", entityType);
        return bundle;
    }
}
