/*
 * Holds one search text string, which defaults to an empty string.
 */
package com.albenix.hotel.ui.uiStates

data class SearchUiState(
    val searchText: String = ""
)
