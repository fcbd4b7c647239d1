/*
 * Serves as the app's Hilt entry point, whose generated base class builds the app-wide dependency
 * graph.
 */
package com.albenix.hotel

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AppClassForHilt : Hilt_AppClassForHilt()
