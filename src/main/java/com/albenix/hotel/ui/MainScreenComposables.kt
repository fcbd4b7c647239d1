package com.albenix.hotel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.albenix.hotel.ui.commons.paddingSpacer

/**
 * Holds composable lambdas in one object, so every use shares the same instance.
 */
object MainScreenComposables {
    // Content of the retry button
    internal val retryButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Refresh, "Retry")
        Spacer(Modifier.padding(paddingSpacer))
        Text("Retry")
    }

    /**
     * Draws each SnackbarData with the default Snackbar; the snackbar slot of snackbarHost.
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit = {
        Snackbar(it)
    }

    /**
     * Host padded by 8dp; each snackbar it shows is drawn by snackbar.
     */
    internal val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, Modifier.padding(8.dp), snackbar)
    }
}
