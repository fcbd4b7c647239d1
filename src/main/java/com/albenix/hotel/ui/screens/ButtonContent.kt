package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.albenix.hotel.ui.commons.paddingSpacer

/**
 * Content of the welcome page's button that opens "My Destinations"; white to read over the
 * picture.
 */
@Composable
fun ButtonContent() {
    Text("View your trips", color = Color.White)
    Spacer(Modifier.padding(paddingSpacer))
    Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = Color.White)
}
