// Stand-in for the engage SDK's Image (the SDK is not served): the food models only keep these in
// lists, so it carries nothing.
package com.google.android.engage.common.datamodel;

public final class Image {
}
