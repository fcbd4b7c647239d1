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
object `ComposableSingletons$MainScreenKt` {
    // Content of the retry button
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Refresh, "Retry")
        Spacer(Modifier.padding(paddingSpacer))
        Text("Retry")
    }

    /**
     * Draws each SnackbarData with the default Snackbar; serves as the snackbar slot of lambda_3.
     */
    internal var lambda_2: @Composable (SnackbarData) -> Unit = {
        Snackbar(it)
    }

    /**
     * Reads lambda_2 on each call, so reassigning it changes what this host draws.
     */
    internal var lambda_3: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, Modifier.padding(8.dp), lambda_2)
    }
}
