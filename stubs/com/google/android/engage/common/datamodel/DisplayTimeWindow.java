// Stand-in for the engage SDK's DisplayTimeWindow (the SDK is not served): the food models only
// keep these in lists, so it carries nothing.
package com.google.android.engage.common.datamodel;

public final class DisplayTimeWindow {
}
