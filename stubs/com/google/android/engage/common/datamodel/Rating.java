// Stand-in for the engage SDK's Rating (the SDK is not served): the food models only put its
// Bundle into theirs, and it carries no values.
package com.google.android.engage.common.datamodel;

import android.os.Bundle;

public final class Rating {

    public Bundle zza() {
        return new Bundle();
    }
}
