/*
 * Stores a RowScope composable that shows the plain text "Delete Account" as content for Row-based
 * slots.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ProfileForAnonymousUserDeleteAccountText: @Composable RowScope.() -> Unit = {
    Text("Delete Account")
}
