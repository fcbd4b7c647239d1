/*
 * Stores a RowScope composable that shows "Logout" with the default text style.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ProfileScreenLogoutText: @Composable RowScope.() -> Unit = {
    Text("Logout")
}
