package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle

import com.albenix.hotel.R
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toSnackbarMessage

import javax.inject.Inject

class SearchDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storageService: StorageService
) : AppViewModel() {
    val searchTask = mutableStateOf(Task())

    var loadForResult by mutableStateOf(true)

    init {
        // The nav argument "idArg" must be present; checkNotNull throws during construction
        // otherwise.
        val taskId = checkNotNull(savedStateHandle.get<String>("idArg"))
        launchCatching {
            // A task that isn't found falls back to an empty Task, so searchTask always holds a
            // value; loading ends whether or not the read threw.
            try {
                searchTask.value = storageService.getTask(taskId) ?: Task()
            } finally {
                loadForResult = false
            }
        }
    }

    fun addToFavourites(documentId: String, openAndPopUp: () -> Unit) {
        launchCatching {
            try {
                storageService.addToFavourites(documentId)
                // Inside the try, so navigation and the saved message happen only once the add
                // succeeded.
                openAndPopUp()
                SnackbarManager.showMessage(R.string.task_saved)
            } catch (e: Exception) {
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
        }
    }

}
