/*
 * Defines app destinations, each pairing a navigation route string with a string resource for its
 * label and an icon.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import com.albenix.hotel.R

/**
 * Being sealed, its subclasses are limited to this module and package, so when expressions over
 * Screen can be checked for exhaustiveness.
 */
sealed class Screen(
    val route: String,
    val resId: Int,
    val icon: ImageVector
) {
    data object Home : Screen("home", R.string.home, Icons.Filled.Home)

    data object Saved : Screen("saved", R.string.saved, Icons.Filled.Favorite)

    data object Create : Screen("create", R.string.create, Icons.Filled.Create)

    data object Search : Screen("search", R.string.search, Icons.Filled.Search)

    data object Profile : Screen("profile", R.string.profile, Icons.Filled.Face)
}
