/*
 * Hands the home screen the storage service's tasks and the account service's current user id,
 * reading both properties once when the view model is created.
 */
package com.albenix.hotel.ui.viewModels

import com.albenix.hotel.service.AccountService
import com.albenix.hotel.service.StorageService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    accountService: AccountService,
    storageService: StorageService
) : AppViewModel() {
    val tasksForHomeScreen = storageService.tasks
    val currentUserId = accountService.currentUserId
}
