/*
 * Wraps content in MaterialTheme with a light scheme built from colour resources. Roles not set
 * here, such as error and onBackground, keep lightColorScheme's defaults. colorResource resolves
 * each colour during composition, so AppTheme must run inside a composition.
 */
package com.albenix.hotel.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.albenix.hotel.R

/**
 * The app's Material 3 theme, coloured from res/values/colors.xml.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.purple_500),
            onPrimary = colorResource(R.color.white),
            primaryContainer = colorResource(R.color.purple_200),
            secondary = colorResource(R.color.teal_200),
            onSecondary = colorResource(R.color.black),
            tertiary = colorResource(R.color.teal_700),
            background = colorResource(R.color.white),
            surface = colorResource(R.color.white),
        ),
        content = content
    )
}
