/*
 * Stores a RowScope composable that shows default-styled "Delete Account" text for Row-based
 * slots.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ProfileScreenDeleteAccountText: @Composable RowScope.() -> Unit = {
    Text("Delete Account")
}
