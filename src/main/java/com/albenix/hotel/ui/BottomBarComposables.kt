package com.albenix.hotel.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

// Shared composable lambdas used by the bottom bar
object BottomBarComposables {
   // Snackbar drawn with the theme's onPrimary colour as content colour
   internal val snackbar: @Composable (SnackbarData) -> Unit = {
      Snackbar(it, contentColor = MaterialTheme.colors.onPrimary)
   }

   /**
    * Host padded by 8dp; each snackbar it shows is drawn by snackbar, so its content uses
    * onPrimary.
    */
   internal val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
      SnackbarHost(it, Modifier.padding(8.dp), snackbar)
   }

   /**
    * Navigation destination content: the back stack entry is ignored and MainScreen is always
    * shown.
    */
   internal val mainScreenDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      MainScreen()
   }
}
