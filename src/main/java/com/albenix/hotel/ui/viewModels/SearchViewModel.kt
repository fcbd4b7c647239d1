/*
 * Keeps the search screen's state (selected tab, search text, loading flag and the current result
 * flow) and runs the storage query that matches the tab. Editing the text only updates state,
 * while picking a tab reruns the search at once. Each search sets isLoading, then a launched
 * coroutine swaps in the storage flow, or an empty one, and clears isLoading whether the call
 * succeeds or fails.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.mutableStateOf

import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toSnackbarMessage
import com.albenix.hotel.ui.uiStates.SearchUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.emptyFlow

class SearchViewModel @Inject constructor(
    private val storageService: StorageService,
    ) : AppViewModel() {

    /**
     * Only "Place", "Month" and "People" match a branch of the when in onSearchClick.
     */
    var selectedTab = mutableStateOf("Place")

    /**
     * Holds a Flow rather than a list, so each search replaces the whole source the UI collects
     * from.
     */
    var searchedTasks = mutableStateOf(emptyFlow<List<Task>>())

    val searchUiState = mutableStateOf(SearchUiState())


    fun onTabSelected(newValue: String){
        selectedTab.value = newValue
        // Reruns the search with the current text under the new tab.
        onSearchClick()
    }

    fun onSearchTextChange(newValue: String){
        // The copy changes only searchText and keeps the other fields of the UI state.
        searchUiState.value = searchUiState.value.copy(searchText = newValue)
    }

    var isLoading = mutableStateOf(false)

    // Runs the search matching the selected tab; an empty search text yields an empty result.
    fun onSearchClick(){
        isLoading.value = true
        if (searchUiState.value.searchText.isEmpty()){
            searchedTasks.value = emptyFlow()
        }
        when(selectedTab.value){
            "Place" -> launchCatching {
                try {
                    // The text is read again inside the coroutine, so the query uses its value
                    // when the coroutine runs.
                    searchedTasks.value =
                        if (searchUiState.value.searchText.isEmpty()) emptyFlow() else storageService.searchResultForPlace(
                        searchUiState.value.searchText
                    )
                    isLoading.value = false
                } catch (e: Exception) {
                    SnackbarManager.showMessage(e.toSnackbarMessage())
                    isLoading.value = false
                }
            }
            "Month" -> launchCatching {
                try{
                    searchedTasks.value = if (searchUiState.value.searchText.isEmpty()) emptyFlow() else storageService.searchResultForMonth(searchUiState.value.searchText)
                    isLoading.value = false
                }catch (e: Exception){
                    SnackbarManager.showMessage(e.toSnackbarMessage())
                    isLoading.value = false
                }
            }
            "People" -> launchCatching {
                try{
                    searchedTasks.value = if (searchUiState.value.searchText.isEmpty()) emptyFlow() else storageService.searchResultForPeople(searchUiState.value.searchText)
                    isLoading.value = false
                }catch (e: Exception){
                    SnackbarManager.showMessage(e.toSnackbarMessage())
                    isLoading.value = false
                }
            }
        }
    }


}
