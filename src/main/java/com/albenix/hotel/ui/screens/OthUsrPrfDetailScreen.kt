/*
 * Shows one trip from OthUsrPrfDetailViewModel.tasks inside a scaffold. The top bar holds the
 * author's unique user name, a back button and a Save action. Save passes the trip id together
 * with onTopBackClick to addToFavourites. The body is drawn by the shared TripDetails, padded by
 * the scaffold's inner padding.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.viewModels.OthUsrPrfDetailViewModel

/**
 * One trip of another user's profile: its fields and saving it to the favourites, which goes back
 * to the profile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OthUsrPrfDetailScreen(
    onTopBackClick: () -> Unit,
    viewModel: OthUsrPrfDetailViewModel = hiltViewModel()
) {
    // The holder is kept rather than its value, so the title, the Save action and the body each
    // read .value at the point where they run.
    val task = viewModel.tasks
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(task.value.uniqueUserName) },
                navigationIcon = {
                    IconButton(onClick = onTopBackClick, content = OwnDetailsForHomeBackIcon)
                },
                actions = {
                    TextButton(
                        onClick = { viewModel.addToFavourites(task.value.id, onTopBackClick) }
                    ) { Text("Save") }
                }
            )
        }
    ) { values ->
        TripDetails(task.value, Modifier.padding(values))
    }
}
