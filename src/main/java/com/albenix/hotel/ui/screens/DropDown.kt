/*
 * Builds a selection-only field on ExposedDropdownMenuBox, driven by two remembered values:
 * whether the menu is open and the last chosen item. The box flips the open flag when the anchored
 * field is tapped, and dismissing closes it. Picking an item records it, closes the menu and
 * reports the item.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A read-only field showing placeholder until an item is chosen, then the chosen item; tapping it
 * opens the list, and choosing an item passes it to onDropDownClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropDown(
    dropDownItems: List<String>,
    placeholder: String,
    onDropDownClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val expanded = remember { mutableStateOf(false) }
    // Held only here, so the caller cannot reset it; after a choice, a changed placeholder no
    // longer shows.
    val chosen = remember { mutableStateOf<String?>(null) }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = modifier
    ) {
        // readOnly with an empty onValueChange keeps typing out; menuAnchor marks it as the
        // non-editable anchor that opens the menu.
        OutlinedTextField(
            value = chosen.value ?: placeholder,
            onValueChange = {},
            readOnly = true,
            singleLine = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable)
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            dropDownItems.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item) },
                    onClick = {
                        chosen.value = item
                        expanded.value = false
                        onDropDownClick(item)
                    }
                )
            }
        }
    }
}
