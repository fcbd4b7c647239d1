/*
 * Renders the given name after a fixed greeting in bold Montserrat, with the bold face coming from
 * montserrat_bold in Type.kt.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.albenix.hotel.ui.theme.montserrat

/**
 * The welcome page's greeting.
 */
@Composable
fun TopAppBarTitle(name: String) {
    Text("Hello, $name", fontWeight = FontWeight.Bold, fontFamily = montserrat)
}
