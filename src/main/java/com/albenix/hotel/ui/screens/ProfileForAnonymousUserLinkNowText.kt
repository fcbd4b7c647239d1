/*
 * Stores a RowScope composable that shows "Link Now" in the default text style.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ProfileForAnonymousUserLinkNowText: @Composable RowScope.() -> Unit = {
    Text("Link Now")
}
