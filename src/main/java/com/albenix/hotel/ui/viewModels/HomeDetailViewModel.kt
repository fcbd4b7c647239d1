/*
 * Loads one task by the idArg navigation argument into Compose state for a detail screen. A
 * missing argument makes checkNotNull fail construction, and a null lookup result leaves an empty
 * Task.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storageService: StorageService
) : AppViewModel() {
    val taskForHomeDetails = mutableStateOf(Task())

    init {
        val taskId = checkNotNull(savedStateHandle.get<String>("idArg"))
        launchCatching { taskForHomeDetails.value = storageService.getTask(taskId) ?: Task() }
    }
}
