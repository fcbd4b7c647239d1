/*
 * Reads the saved items from the view model's flow and shows either a centered "No Saved Items"
 * message or a scaffold whose "Saved" top bar sits above ListForSave, with item clicks passed on
 * through onViewClick.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.commons.ListForSave
import com.albenix.hotel.ui.viewModels.SaveScreenViewModel

@Composable
fun SavedScreen(
    onViewClick : (String) -> Unit,
    viewModel : SaveScreenViewModel = hiltViewModel()
){
    // Because the initial value is an empty list, the empty-state message shows until the flow
    // first emits, even when saved items exist.
    val state = viewModel.tasksForSaveScreen.collectAsState(initial = emptyList())

    if (state.value.isEmpty()){
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Text(text = "No Saved Items"
                )
        }
    }else{
   Scaffold(
       topBar = {
           TopAppBar(title = { Text(text = "Saved") })
       }
       ) {
       // Applies the scaffold's content padding so the list starts below the top bar rather than
       // under it.
       val paddedModifier = Modifier
           .padding(it)

       ListForSave(listData = state,
           onViewClick = onViewClick,
           modifier = paddedModifier
       )
   }
    }
}
