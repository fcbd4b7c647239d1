// Stand-in for the engage SDK's food datamodel class zzd (the SDK is not served): the empty
// package-private marker the food models' constructors take.
package com.google.android.engage.food.datamodel;

final class zzd {
}
