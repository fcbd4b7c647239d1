/*
 * Stores a RowScope composable that shows "Suggest here" with the default text style.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ProfileForAnonymousUserSuggestHereText: @Composable RowScope.() -> Unit = {
    Text("Suggest here")
}
