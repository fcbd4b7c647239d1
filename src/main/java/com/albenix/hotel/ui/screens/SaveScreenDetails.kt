/*
 * Draws a saved trip from SaveDetailViewModel.saveTaskDetail inside a scaffold. The top bar shows
 * the author's unique user name, a back button and three actions. The Instagram and author-profile
 * buttons are built by InstagramButtonContent and UserProfileButtonContent from the same state
 * holder and invoked in place. The remove button hands the trip id and onTopBackClick to
 * removeFromFavourites, and TripDetails fills the body.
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
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.viewModels.SaveDetailViewModel

/**
 * A saved trip: its fields, its Instagram link, its author's profile and removing it from the
 * saved ones, which goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SaveScreenDetails(
    openOtherUserProfile: (String) -> Unit,
    onTopBackClick: () -> Unit,
    viewModel: SaveDetailViewModel = hiltViewModel()
) {
    // A Context is passed down because AppViewModel's intent helpers, such as openInstagramLink,
    // take one on each call instead of storing one.
    val context = LocalContext.current
    // The holder goes to both button builders, while the title, the remove action and the body
    // read its .value here.
    val saveTaskDetail = viewModel.saveTaskDetail
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(saveTaskDetail.value.uniqueUserName) },
                navigationIcon = {
                    IconButton(onClick = onTopBackClick, content = OwnDetailsForHomeBackIcon)
                },
                actions = {
                    InstagramButtonContent(viewModel, context, saveTaskDetail).invoke()
                    UserProfileButtonContent(openOtherUserProfile, saveTaskDetail).invoke()
                    TextButton(
                        onClick = {
                            viewModel.removeFromFavourites(saveTaskDetail.value.id, onTopBackClick)
                        },
                        content = SaveScreenDetailsComposables.removeButtonContent
                    )
                }
            )
        }
    ) { values ->
        TripDetails(saveTaskDetail.value, Modifier.padding(values))
    }
}
