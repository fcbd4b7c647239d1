/*
 * Stores a composable lambda that draws the back arrow, which mirrors itself in right-to-left
 * layouts.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The null content description makes accessibility services treat the icon as decorative.
 */
val OwnDetailsForHomeBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}
