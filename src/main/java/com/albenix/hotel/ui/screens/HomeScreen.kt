/*
 * Shows the home screen: the view model's home task list is collected as Compose state and drives
 * both the count in the top bar and the body. The body shows either an empty-list message or the
 * list. Navigation is left to caller callbacks for the back arrow, the add button and item taps.
 * Sharing goes back to the view model.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.commons.ListForHomes
import com.albenix.hotel.ui.viewModels.HomeScreenViewModel

/**
 * The opt-in is needed because TopAppBar is an experimental Material3 API, and hiltViewModel
 * supplies the view model unless the caller passes one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    onViewClick: (entityId: String) -> Unit,
    viewModel: HomeScreenViewModel = hiltViewModel(),
    onFloatingClick: () -> Unit,
    onTopBackClick: () -> Unit,
) {
    // The initial empty list means the first frame shows a count of 0 and the empty message until
    // the flow emits, and each later emission recomposes the screen.
    val state = viewModel.tasksForHomeScreen.collectAsState(initial = listOf())
    // The context is read here during composition because composition locals cannot be read inside
    // the onClick lambda, which captures it instead.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Holds the item count as text, so three items show "3".
                        Text(text = state.value.size.toString())
                        // Shares the profile of the signed-in user
                        IconButton(onClick = {
                            viewModel.shareUserProfile(context, viewModel.currentUserId)
                        }) {
                            Icon(imageVector = Icons.Default.Share, contentDescription = null)
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onTopBackClick) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onFloatingClick
            ) { Icon(imageVector = Icons.Default.Add, contentDescription = null) }
        }
    ) {
        // Scaffold's inner padding keeps the centred content clear of the top bar.
        Column(
            Modifier.fillMaxSize().padding(it),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty list and a list that has not emitted yet look the same here.
            if (state.value.isEmpty()) {
                Text("Nothing To Show ! \n \nCreate to add one")
            } else {
                // The State object itself, not its current value, is handed to the list.
                ListForHomes(
                    listData = state,
                    onViewClick = onViewClick,
                    modifier = Modifier.padding(2.dp)
                )
            }
        }
    }
}
