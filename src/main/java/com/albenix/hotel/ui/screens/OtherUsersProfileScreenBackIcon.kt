/*
 * Stores a reusable composable lambda, taking no arguments, that draws the Material back arrow
 * icon.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The arrow is auto-mirrored, so it flips in right-to-left layouts, and a null description makes
 * screen readers skip it.
 */
val OtherUsersProfileScreenBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)

}
