/*
 * Hosts the Compose UI and feeds it two IDs read from the query string of the launching or newly
 * delivered intent. The IDs are Compose state, so MainScreen recomposes when a later link changes
 * them.
 */
package com.albenix.hotel

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.albenix.hotel.ui.MainScreen
import com.albenix.hotel.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    // The share link's user ID, null until a deep link passes one
    private var userId: String? by mutableStateOf(null)
    /**
     * Document ID from the same deep link; null until one supplies it.
     */
    private var searchedDocId: String? by mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleDeepLink(intent)

        setContent {
            AppTheme {
                MainScreen(userId = userId, searchedDocId = searchedDocId)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see this link, not the launching
        // one.
        setIntent(intent)
        handleDeepLink(intent)

        setContent {
            AppTheme {
                MainScreen(userId = userId, searchedDocId = searchedDocId)
            }
        }
    }

    private fun handleDeepLink(intent: Intent) {
        val data = intent.data
        // An intent without data leaves both IDs unchanged, so a plain relaunch keeps the last
        // link's values.
        if (data != null) {
            // A missing key yields null, so a link carrying only one parameter clears the other.
            userId = data.getQueryParameter("userId")
            searchedDocId = data.getQueryParameter("searchedDocId")
        }
    }
}
