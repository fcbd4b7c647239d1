/*
 * Backs an edit screen for one stored task. The task is loaded once by the idArg navigation
 * argument and held as Compose state. Each onXChange handler replaces the whole value with a copy
 * that has one field changed, so observers see a new value. Save and delete send the edited task
 * to StorageService and raise a loading flag while they run. On success they navigate and post a
 * snackbar; a thrown exception becomes a snackbar message instead.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.albenix.hotel.R
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toSnackbarMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditTaskViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storageService: StorageService
) : AppViewModel() {
    /**
     * True only while a save or delete is running; both clear it after their try/catch, whether
     * the storage call returned or threw.
     */
    val isLoadingForEdit = mutableStateOf(false)
    val editTask = mutableStateOf(Task())
    val expandSummary = mutableStateOf(false)
    /**
     * Count of day headings appended during this view model's life; it starts at 0 and ignores any
     * DAY headings already in a loaded summary.
     */
    val dayCount = mutableStateOf(0)

    init {
        // checkNotNull throws IllegalStateException when the route has no idArg, so construction
        // fails before any load starts.
        val taskId = checkNotNull(savedStateHandle.get<String>("idArg"))
        // A null result from getTask leaves an empty Task in place.
        launchCatching { editTask.value = storageService.getTask(taskId) ?: Task() }
    }

    fun onMonthChange(newValue: String) {
        editTask.value = editTask.value.copy(month = newValue)
    }

    fun onStateChange(newValue: String) {
        editTask.value = editTask.value.copy(state = newValue)
    }

    fun onTravelTypeChange(newValue: String) {
        editTask.value = editTask.value.copy(travelType = newValue)
    }

    fun onYearChange(newValue: String) {
        editTask.value = editTask.value.copy(year = newValue)
    }

    fun onPlaceChange(newValue: String) {
        editTask.value = editTask.value.copy(place = newValue)
    }

    fun onLocationChange(newValue: String) {
        editTask.value = editTask.value.copy(location = newValue)
    }

    fun onEssentialsChange(newValue: String) {
        editTask.value = editTask.value.copy(essentials = newValue)
    }

    fun onBudgetChange(newValue: String) {
        editTask.value = editTask.value.copy(budgetPrice = newValue)
    }

    fun onExpandSummary() {
        expandSummary.value = !expandSummary.value
    }

    fun onSummaryChange(newValue: String) {
        editTask.value = editTask.value.copy(summary = newValue)
    }

    /**
     * Example: with dayCount at 0, the first call sets it to 1 and appends two newlines, DAY 1:,
     * and two more newlines to the summary.
     */
    fun addRepetitiveWord() {
        dayCount.value = dayCount.value + 1
        onSummaryChange(editTask.value.summary + "\n\nDAY ${dayCount.value}:\n\n")
    }

    fun onContactDetailsChange(newValue: String) {
        editTask.value = editTask.value.copy(contactDetails = newValue)
    }

    fun onInstagramLinkUrlChange(newValue: String) {
        editTask.value = editTask.value.copy(instagramLinkUrl = newValue)
    }

    /**
     * openHomeScreen runs only if updateTask returns without throwing, and the success snackbar is
     * posted after it.
     */
    fun onSaveClick(openHomeScreen: () -> Unit) {
        launchCatching {
            isLoadingForEdit.value = true
            try {
                storageService.updateTask(editTask.value)
                openHomeScreen()
                SnackbarManager.showMessage(R.string.task_updated)
            } catch (e: Exception) {
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
            isLoadingForEdit.value = false
        }
    }

    fun onDeleteClick(openHomeScreen: () -> Unit) {
        launchCatching {
            isLoadingForEdit.value = true
            try {
                storageService.deleteTask(editTask.value)
                openHomeScreen()
                SnackbarManager.showMessage(R.string.task_deleted)
            } catch (e: Exception) {
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
            isLoadingForEdit.value = false
        }
    }
}
