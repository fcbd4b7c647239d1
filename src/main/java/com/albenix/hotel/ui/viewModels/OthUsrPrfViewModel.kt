/*
 * Loads another user's tasks by the otherUserId passed in the route and exposes them as a flow for
 * the screen, together with that user's name and unique user name read from the first task of the
 * first emitted list. loadForResult starts true and is set false once loading ends, whether it
 * succeeds or fails, so the screen can show progress until then.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.albenix.hotel.R
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first

class OthUsrPrfViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                                   private val storageService: StorageService
    ): AppViewModel() {

    var loadForResult by mutableStateOf(true)

    var tasks = mutableStateOf<Flow<List<Task>>>(emptyFlow())


    var name = mutableStateOf("")
    var userName = mutableStateOf("")

    init {
        //Access our passed in otherUserId from route
        val userId = checkNotNull(savedStateHandle.get<String>("otherUserId"))
        launchCatching(false) {
            try {
                tasks.value = storageService.getOtherUserProfile(userId)
                // first() suspends until the flow emits a list; an empty list makes [0] throw,
                // which falls into the catch and shows the no-such-user message.
                name.value = tasks.value.first()[0].name
                userName.value = tasks.value.first()[0].uniqueUserName
                loadForResult = false
            } catch(e: Exception){
                loadForResult = false
                SnackbarManager.showMessage(R.string.no_such_user)
            }

        }
    }

}
