/*
 * Stores the bold 16sp "Edit" label as a composable with a RowScope receiver.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver fits Row-based content slots, such as the content parameter of a Material
 * button.
 */
val OwnDetailsForHomeEditButtonText: @Composable RowScope.() -> Unit = {
    Text("Edit", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
