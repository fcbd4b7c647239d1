/*
 * Draws an icon button that asks the view model to open the Instagram link of the task held in the
 * shared state.
 */
package com.albenix.hotel.ui.screens

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.viewModels.SaveDetailViewModel

class InstagramButtonContent(private val viewModel: SaveDetailViewModel,
                             private val context: Context,
                             private val detailedTask: MutableState<Task>
) {
    @Composable
    fun invoke() {
        // The URL is read from detailedTask.value only when tapped, so a task later placed in that
        // state supplies the link.
        IconButton(
            onClick = {
                viewModel.openInstagramLink(
                    context,
                    detailedTask.value.instagramLinkUrl
                )
            },
            content = SaveScreenDetailsComposables.instagramIcon
        )
    }

}
