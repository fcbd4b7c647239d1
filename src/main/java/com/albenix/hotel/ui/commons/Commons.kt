package com.albenix.hotel.ui.commons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Used as Modifier.padding(paddingSpacer) on a Spacer, which gives a gap of twice this. */
val paddingSpacer = 8.dp

/** The red of the app's logo; marks the selected search tab. */
val redLogoColor = Color(0xFFD32F2F)
