package com.albenix.hotel.ui.commons

import androidx.compose.runtime.Composable

/** A saved trip's row: it looks like a search result's row. */
@Composable
fun ItemForSave(
    budget: String,
    location: String,
    state: String,
    place: String,
    travelType: String,
    userName: String,
    month: String,
    name: String,
    onViewClick: () -> Unit
) {
    ItemForSearch(budget, location, state, place, travelType, userName, month, name, onViewClick)
}
