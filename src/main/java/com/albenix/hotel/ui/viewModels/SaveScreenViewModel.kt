/*
 * Passes the storage service's favourites flow through unchanged for the saved-tasks screen to
 * collect.
 */
package com.albenix.hotel.ui.viewModels

import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveScreenViewModel @Inject constructor(private val storageService: StorageService) : AppViewModel(){
    val tasksForSaveScreen: Flow<List<Task>> = storageService.favourites
}
