/*
 * Stores a composable lambda that draws the insta_icon drawable as an image with 5dp of padding on
 * every side.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.albenix.hotel.R

/**
 * It has no content description, so screen readers skip it.
 */
val OwnDetailsForHomeInstaIcon: @Composable () -> Unit  = {
    Image(
        painter = painterResource(R.drawable.insta_icon),
        contentDescription = null,
        modifier = Modifier.padding(5.dp)
    )
}
