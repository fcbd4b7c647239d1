package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.albenix.hotel.R

// Shared composable lambdas of the saved-trip detail screen (SaveScreenDetails.kt)
object SaveScreenDetailsComposables {
    // Label of the button that removes the trip from the saved ones
    internal val removeButtonContent: @Composable RowScope.() -> Unit = {
        Text("Remove")
    }

    // Content of InstagramButtonContent
    internal val instagramIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.insta_icon), "Instagram", tint = Color.Unspecified)
    }

    // Content of UserProfileButtonContent
    internal val authorProfileIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Person, "Author's profile")
    }
}
