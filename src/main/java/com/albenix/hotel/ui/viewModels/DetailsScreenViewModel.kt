/*
 * Loads one Task by the navigation argument idArg when the view model is created, and publishes it
 * as Compose state that starts as, and falls back to, an empty Task.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DetailsScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storageService: StorageService
) : AppViewModel() {

    val task = mutableStateOf(Task())

    init {
        // Throws at construction if idArg is absent from the saved state.
        val itemId: String = checkNotNull(savedStateHandle.get<String>("idArg"))
        launchCatching {
            task.value = storageService.getTask(itemId) ?: Task()
        }
    }
}
