/*
 * Keeps a draft Task in Compose state while the create screen edits it. Each field change replaces
 * the whole Task with a copy, so observers see a new value. The summary can gain numbered day
 * headers through dayCount. onSaveClick hands the current draft to StorageService, raises a
 * loading flag while it runs, and pops the screen on success.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.mutableStateOf

import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toSnackbarMessage
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CreateScreenViewModel @Inject constructor(
    private val storageService: StorageService,
    private val auth: FirebaseAuth
) : AppViewModel() {

    /**
     * Read once when the view model is built; null when no user is signed in, and it does not
     * follow later sign-in changes.
     */
    val isAnonymous = auth.currentUser?.isAnonymous

    val isLoadingForCreate = mutableStateOf(false)
    val expandSummary = mutableStateOf(false)
    val taskSave = mutableStateOf<Task>(Task())
    /**
     * Counts the day headers added to the summary; it is never decremented or reset here, so
     * deleting headers by hand in the summary text leaves the count unchanged.
     */
    val dayCount = mutableStateOf(0)

    /** Update Month **/
    fun onMonthChange(newValue: String) {
        taskSave.value = taskSave.value.copy(month = newValue)
    }

    /** Update State **/
    fun onStateChange(newValue: String) {
        taskSave.value = taskSave.value.copy(state = newValue)
    }

    /** Travel Type Update **/
    fun onTravelTypeChange(newValue: String) {
        taskSave.value = taskSave.value.copy(travelType = newValue)
    }

    /** Update Year **/
    fun onYearChange(newValue: String) {
        taskSave.value = taskSave.value.copy(year = newValue)
    }

    /** Update Place **/
    fun onPlaceChange(newValue: String) {
        taskSave.value = taskSave.value.copy(place = newValue)
    }

    fun onLocationChange(newValue: String) {
        taskSave.value = taskSave.value.copy(location = newValue)
    }

    fun onEssentialsChange(newValue: String) {
        taskSave.value = taskSave.value.copy(essentials = newValue)
    }

    fun onBudgetChange(newValue: String) {
        taskSave.value = taskSave.value.copy(budgetPrice = newValue)
    }

    /** Expand Summary **/
    fun onExpandSummary() {
        // Toggles, so each call flips the summary between expanded and collapsed.
        expandSummary.value = !expandSummary.value
    }

    /** Summary Update **/
    fun onSummaryChange(newValue: String) {
        taskSave.value = taskSave.value.copy(summary = newValue)
    }

    /** Add Repetitive Word **/
    fun addRepetitiveWord() {
        // Increments first, so the first header is day 1: an empty summary becomes two newlines,
        // "DAY 1:", then two newlines.
        dayCount.value += 1
        onSummaryChange(taskSave.value.summary + "\n\nDAY ${dayCount.value}:\n\n")

    }

    /** Save Contact Details **/
    fun onContactDetailsChange(newValue: String) {
        taskSave.value = taskSave.value.copy(contactDetails = newValue)
    }

    /** Instagram Link **/
    fun onInstagramLinkUrlChange(newValue: String) {
        taskSave.value = taskSave.value.copy(instagramLinkUrl = newValue)
    }

    /** Save Task **/
    fun onSaveClick(popUpScreen: () -> Unit) {
        launchCatching {
            isLoadingForCreate.value = true
            // Save failures are shown in the snackbar instead of propagating, and the screen
            // stays with what was entered.
            try {
                storageService.saveTask(taskSave.value)
                // Runs inside the coroutine after saveTask returns, so navigation back happens
                // only once the save has finished.
                popUpScreen()
            } catch (ex: Exception) {
                SnackbarManager.showMessage(ex.toSnackbarMessage())
            }
            // Loading is cleared whether or not the save succeeded.
            isLoadingForCreate.value = false
        }

    }

}
