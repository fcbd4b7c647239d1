/*
 * One family with two faces: the regular face for normal weight, and the bold face picked for
 * FontWeight.Bold as TopAppBarTitle requests.
 */
package com.albenix.hotel.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.albenix.hotel.R

val montserrat = FontFamily(
    Font(R.font.montserrat_regular),
    Font(R.font.montserrat_bold, FontWeight.Bold)
)
