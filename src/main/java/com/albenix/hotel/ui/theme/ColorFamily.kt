package com.albenix.hotel.ui.theme

import androidx.compose.ui.graphics.Color

// a class that groups related color properties together
data class ColorFamily(
    val color: Color, // the main color
    val onColor: Color, // the color for content drawn "on" top of the main color
    val colorContainer: Color, // a container color
    val onColorContainer: Color
)
