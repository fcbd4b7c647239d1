/*
 * Shows the homes held by OthUsrPrfViewModel, choosing between a centred spinner, a blank centred
 * placeholder and a scaffolded list. The screen reads the model's loadForResult flag and collects
 * the flow in model.tasks as state. Title and back icon are built by OtherUsersProfileTitle and
 * OtherUsersProfileNavigationIcon, and taps on list rows go to onViewClick.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.commons.ListForHomes
import com.albenix.hotel.ui.viewModels.OthUsrPrfViewModel

@Composable
fun OtherUsersProfileScreen(
    onViewClick: (String) -> Unit,
    onTopBackClick: () -> Unit,
    model: OthUsrPrfViewModel = hiltViewModel()
) {
    val loadForResult = model.loadForResult
    // Starts as an empty list, so until the flow first emits, the blank branch shows unless
    // loading is set.
    val state =
        model.tasks.value.collectAsState(initial = listOf())

    // Loading is checked first, so the spinner wins even when items are already present.
    if (loadForResult) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) { CircularProgressIndicator() }
    } else if (state.value.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) { Text("") }
    } else {
        // Only a non-empty list gets the top bar; innerPadding keeps rows clear of it.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        OtherUsersProfileTitle(model)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    navigationIcon = {
                        OtherUsersProfileNavigationIcon(onTopBackClick)
                    }
                )
            }
        )
        { innerPadding ->
            ListForHomes(state, onViewClick, Modifier.padding(innerPadding))
        }
    }
}

@Composable
@Preview
fun OtherUsersProfileScreenPreview() {
    // Passes no-op callbacks and leaves model at its hiltViewModel default.
    OtherUsersProfileScreen(
        onViewClick = {},
        onTopBackClick = {}
    )
}
