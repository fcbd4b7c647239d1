/*
 * Bridges the snackbar message stream to the Compose scaffold. On construction it starts a
 * coroutine that resolves each message to text through the resources and shows it on the
 * scaffold's snackbar host, one at a time.
 */
package com.albenix.hotel

import android.content.res.Resources
import androidx.compose.material.ScaffoldState
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AppStateClass(
    val scaffoldState: ScaffoldState,
    private val snackbarManager: SnackbarManager,
    private val resources: Resources,
    coroutineScope: CoroutineScope
) {
    init {
        coroutineScope.launch {
            // Null values are skipped, so nothing is shown while the state holds no message.
            snackbarManager.snackbarMessages.filterNotNull().collect { snackbarMessage ->
                val text = snackbarMessage.toMessage(resources)
                // Suspends until the snackbar is dismissed or times out, so the next message waits
                // its turn.
                scaffoldState.snackbarHostState.showSnackbar(text)
                // A message sent while this one showed is kept for the next round.
                if (snackbarManager.snackbarMessages.value == snackbarMessage) snackbarManager.clearSnackbarState()
            }
        }
    }
}
