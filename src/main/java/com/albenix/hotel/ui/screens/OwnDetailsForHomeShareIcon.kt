/*
 * Stores a composable lambda that draws the filled Material share icon with no content
 * description.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val OwnDetailsForHomeShareIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Share, contentDescription = null)
}
