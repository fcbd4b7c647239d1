/*
 * Shows a list of Task values in three layouts: two full-width vertical lazy lists that hand each
 * task's fields to ItemForSave or ItemForSearch, and a two-column grid that hands only location,
 * state and month to ItemForHomes. Each layout reads the current value of the given State, keys
 * rows by task id, and reports a tap by calling onViewClick with that task's id.
 */
package com.albenix.hotel.ui.commons

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.albenix.hotel.service.Task

@Composable
fun ListForSave(
    listData: State<List<Task>>,
    onViewClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier.fillMaxWidth()) {
        // Keying by id keeps each row's state with its task when the list changes order; ids must
        // be unique within the list, because lazy layouts reject duplicate keys.
        items(listData.value, key = {
            it.id
        }) { item ->
            ItemForSave(
                item.budgetPrice,
                item.location,
                item.state,
                item.place,
                item.travelType,
                item.uniqueUserName,
                item.month,
                item.name,
                onViewClick = {
                    onViewClick(item.id)
                }
            )
        }
    }
}

@Composable
fun ListForSearch(
    listData: State<List<Task>>,
    onViewClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier.fillMaxWidth()) {
        // The click lambda captures item.id, so the caller receives only the tapped task's id.
        items(listData.value, key = {
            it.id
        }) { item ->
            ItemForSearch(
                item.budgetPrice,
                item.location,
                item.state,
                item.place,
                item.travelType,
                item.uniqueUserName,
                item.month,
                item.name,
                onViewClick = {
                    onViewClick(item.id)
                }
            )
        }
    }
}

@Composable
fun ListForHomes(
    listData: State<List<Task>>,
    onViewClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // GridCells.Fixed(2) splits the width into two equal columns, filled row by row: the third
    // task starts the second row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize()) {
        items(listData.value, key = {
            it.id
        }) { item ->
            ItemForHomes(
                item.location,
                item.state,
                item.month,
                onViewClick = {
                    onViewClick(item.id)
                }
            )
        }
    }
}
