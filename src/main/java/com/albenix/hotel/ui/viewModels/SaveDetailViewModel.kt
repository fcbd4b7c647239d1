/*
 * Shows one saved task chosen by the route's idArg and lets the user remove it from favourites.
 * The task state starts as an empty Task and is replaced once the lookup returns, staying empty
 * when storage finds nothing.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.albenix.hotel.R
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toSnackbarMessage
import javax.inject.Inject

class SaveDetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                              private val storageService: StorageService) : AppViewModel(){

    val saveTaskDetail = mutableStateOf(Task())


    init {
        //Get the ID from the android route type argument
        val itemId = checkNotNull(savedStateHandle.get<String>("idArg"))
        launchCatching {
            saveTaskDetail.value = storageService.getTask(itemId) ?: Task()
        }

    }

    fun removeFromFavourites(documentId: String, openAndPopUp: () -> Unit) {
        launchCatching {
            try {
                storageService.removeFromFavourites(documentId)
                // Navigation and the confirmation run only after the removal returns without
                // throwing; an exception skips both and shows its own message instead.
                openAndPopUp()
                SnackbarManager.showMessage(R.string.task_removed)
            }catch(e: Exception){
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
        }
    }
}
