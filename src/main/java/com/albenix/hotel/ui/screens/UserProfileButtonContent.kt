/*
 * Draws an icon button that hands the current task's user id to a caller-supplied callback for
 * opening that user's profile.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.albenix.hotel.service.Task

class UserProfileButtonContent(private val openOtherUserProfile: (String) -> Unit,
                               private val detailedTask: MutableState<Task>
) {

    @Composable
    fun invoke() {
        // The click handler is kept across recompositions until the callback or the task state changes
        val onClick = remember(openOtherUserProfile, detailedTask) {
            { openOtherUserProfile(detailedTask.value.userId) }
        }
        // The kept handler reads detailedTask.value on each tap, so a new task put into the same
        // state takes effect without rebuilding it.
        IconButton(
            onClick = onClick,
            content = SaveScreenDetailsComposables.authorProfileIcon
        )
    }

}
