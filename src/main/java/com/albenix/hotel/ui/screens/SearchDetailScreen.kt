/*
 * Shows either a full-screen spinner or the trip from SearchDetailViewModel.searchTask, choosing
 * between them by loadForResult on each composition. The loaded view is a scaffold with the
 * author's unique user name as title, a back button and an author-profile button from
 * UserProfileButtonContent. It also has a Save action that hands the trip id and onTopBackClick to
 * addToFavourites. TripDetails fills the body, padded by the scaffold.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.viewModels.SearchDetailViewModel

/**
 * A trip found by a search: its fields, saving it to the favourites (which goes back) and its
 * author's profile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchDetailScreen(
    openOtherUserProfile: (String) -> Unit,
    onTopBackClick: () -> Unit,
    viewModel: SearchDetailViewModel = hiltViewModel()
) {
    // The holder is captured once, and each slot lambda below reads .value when it runs.
    val searchTask = viewModel.searchTask
    // loadForResult is read as a plain property, unlike the .value reads elsewhere. While it is
    // true, only a centred spinner is drawn and searchTask is not read.
    if (viewModel.loadForResult) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) { CircularProgressIndicator() }
    } else {
        // The scaffold is built only when loadForResult is false, so the title, the actions and
        // the body all read searchTask in the same pass.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(searchTask.value.uniqueUserName) },
                    navigationIcon = {
                        IconButton(onClick = onTopBackClick, content = OwnDetailsForHomeBackIcon)
                    },
                    actions = {
                        UserProfileButtonContent(openOtherUserProfile, searchTask).invoke()
                        TextButton(
                            onClick = { viewModel.addToFavourites(searchTask.value.id, onTopBackClick) }
                        ) { Text("Save") }
                    }
                )
            }
        ) { values ->
            TripDetails(searchTask.value, Modifier.padding(values))
        }
    }
}
