package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.albenix.hotel.R
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toSnackbarMessage
import javax.inject.Inject

class OthUsrPrfDetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                                   private val storageService: StorageService) : AppViewModel(){

    //Get task using id passed in route
    //Try getting Task of selected id from service and if null, then create empty Task
    //Fetch document and pass on to task state

    val tasks = mutableStateOf(Task())

    init {
        // Without "idArg" in the route, construction fails with IllegalStateException, so this
        // view model never exists without an id.
        val itemId = checkNotNull(savedStateHandle.get<String>("idArg"))
        launchCatching {
            // A null lookup falls back to an empty Task, so tasks never holds null.
            tasks.value = storageService.getTask(itemId) ?: Task()
        }
    }

    fun addToFavourites(documentId: String, openAndPopUp: () -> Unit){
        launchCatching {
            try {
                storageService.addToFavourites(documentId)
                openAndPopUp()
                SnackbarManager.showMessage(R.string.task_saved)
            }catch(e: Exception){
                // Errors are shown here as a snackbar instead of passing on to launchCatching.
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
        }
    }

}
