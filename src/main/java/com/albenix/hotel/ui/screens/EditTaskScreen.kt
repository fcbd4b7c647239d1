/*
 * Renders an edit form whose state lives in EditTaskViewModel. Each field reads editTask and sends
 * changes through the view model's per-field handlers, so the view model's copy is the one saved.
 * The summary keeps a local TextFieldValue so the caret position survives, mirrors each edit into
 * the view model, and is rebuilt when the trip id changes or a day is added. Save and Delete hand
 * openHomeScreen to the view model, which decides when to call it.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.R
import com.albenix.hotel.ui.commons.AddDaysButton
import com.albenix.hotel.ui.commons.DropDownListItems
import com.albenix.hotel.ui.commons.paddingSpacer
import com.albenix.hotel.ui.viewModels.EditTaskViewModel

/**
 * CreateScreen's form over one of the user's trips, filled from it; saving or deleting it goes
 * back through openHomeScreen.
 */
@Composable
fun EditTaskScreen(
    openHomeScreen: () -> Unit,
    viewModel: EditTaskViewModel = hiltViewModel()
) {
    // These are state holders read in place, so the screen recomposes when the view model swaps in
    // a new trip or toggles the summary.
    val editTask = viewModel.editTask
    val expandSummary = viewModel.expandSummary
    // The trip arrives after the first frames, so the summary field is seeded again once it has.
    val state = remember(editTask.value.id) { mutableStateOf(TextFieldValue(editTask.value.summary)) }

    // Scrolls because the expanded summary alone is 620dp tall.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.padding(top = 30.dp))
        // The dropdowns show the trip's values until another item is chosen.
        Row(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            // An empty stored value falls back to the label, e.g. a trip with state "" shows the
            // State string.
            DropDown(
                dropDownItems = DropDownListItems.stateList,
                placeholder = editTask.value.state.ifEmpty { stringResource(R.string.state) },
                onDropDownClick = viewModel::onStateChange,
                modifier = Modifier.weight(1f)
            )
            DropDown(
                dropDownItems = DropDownListItems.travelTypeList,
                placeholder = editTask.value.travelType.ifEmpty { stringResource(R.string.travel_type) },
                onDropDownClick = viewModel::onTravelTypeChange,
                modifier = Modifier.weight(1f).padding(start = 5.dp)
            )
        }
        Row(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            DropDown(
                dropDownItems = DropDownListItems.monthList,
                placeholder = editTask.value.month.ifEmpty { stringResource(R.string.month) },
                onDropDownClick = viewModel::onMonthChange,
                modifier = Modifier.weight(1f)
            )
            // Years run from "2020" to "2030" in yearList; a stored year outside that range still
            // shows as the placeholder but cannot be chosen again.
            DropDown(
                dropDownItems = DropDownListItems.yearList,
                placeholder = editTask.value.year.ifEmpty { stringResource(R.string.year) },
                onDropDownClick = viewModel::onYearChange,
                modifier = Modifier.weight(1f).padding(start = 5.dp)
            )
        }

        Spacer(modifier = Modifier.padding(paddingSpacer))
        // Each EditField is controlled: its text is editTask's value, so a keystroke appears only
        // after the handler writes it back into the view model.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 22.dp)) {
            // Characters capitalization only asks the keyboard for capitals; lower-case text typed
            // or pasted still gets through.
            EditField(editTask.value.location, viewModel::onLocationChange, "Where you are from?",
                KeyboardOptions(capitalization = KeyboardCapitalization.Characters))
            EditField(editTask.value.place, viewModel::onPlaceChange, "Where you want to go",
                KeyboardOptions(capitalization = KeyboardCapitalization.Characters))
            EditField(editTask.value.essentials, viewModel::onEssentialsChange, "Essentials list")
            // The number keyboard is only a hint; budgetPrice stays a String.
            EditField(editTask.value.budgetPrice, viewModel::onBudgetChange, "Budget per person",
                KeyboardOptions(keyboardType = KeyboardType.Number))

            // Toggles expandSummary in the view model, which switches the summary between 60dp and
            // 620dp and shows or hides the add-day button.
            OutlinedButton(onClick = { viewModel.onExpandSummary() }) {
                Text(text = if (expandSummary.value) "Hide Summary" else "Show Summary")
            }
            Row {
                // Bound to the local value, not to editTask, so caret and selection persist;
                // onValueChange writes both copies, keeping them equal.
                OutlinedTextField(
                    value = state.value,
                    onValueChange = {
                        state.value = it
                        viewModel.onSummaryChange(it.text)
                    },
                    modifier = Modifier
                        .wrapContentSize()
                        .weight(5f)
                        .fillMaxWidth()
                        .height(if (expandSummary.value) 620.dp else 60.dp)
                        .padding(end = if (!expandSummary.value) 30.dp else 0.dp),
                    label = { Text(text = "Summary") },
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
                        unfocusedIndicatorColor = Color.LightGray
                    )
                )
                // Weight 1 against the field's 5 gives the button a sixth of the row. Its 310dp
                // top padding is half the 620dp expanded height, placing it about midway down the
                // field.
                if (expandSummary.value) {
                    // As on CreateScreen: the view model appends the next day, then the caret
                    // goes to the end of the new summary.
                    AddDaysButton(
                        onClick = {
                            viewModel.addRepetitiveWord()
                            state.value = TextFieldValue(
                                viewModel.editTask.value.summary,
                                TextRange(viewModel.editTask.value.summary.length)
                            )
                        },
                        modifier = Modifier.weight(1f).padding(start = 2.dp, top = 310.dp, end = 2.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.padding(paddingSpacer))

            EditField(editTask.value.contactDetails, viewModel::onContactDetailsChange, "Contact details")
            EditField(editTask.value.instagramLinkUrl, viewModel::onInstagramLinkUrlChange, "Instagram link")

            // Appears between the fields and the buttons while isLoadingForEdit is true.
            if (viewModel.isLoadingForEdit.value) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
            // The view model receives openHomeScreen rather than this screen calling it, so
            // navigation waits until the view model invokes it.
            ElevatedButton(
                onClick = { viewModel.onSaveClick(openHomeScreen) },
                modifier = Modifier.fillMaxWidth().padding(end = 30.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
            ) { Text(text = stringResource(R.string.save_button)) }
            // Delete takes the same callback, so after either action the user goes back to the
            // trip list.
            OutlinedButton(
                onClick = { viewModel.onDeleteClick(openHomeScreen) },
                modifier = Modifier.fillMaxWidth().padding(end = 30.dp)
            ) { Text(text = stringResource(R.string.delete_button)) }
            Spacer(modifier = Modifier.padding(paddingSpacer))
        }
    }
}

/** One of CreateScreen's white text fields with the grey line under it. */
@Composable
private fun EditField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // Container and indicators are all white, so the field draws no underline of its own; the
    // LightGray Divider below draws it, with the same 30dp end inset as the buttons.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        keyboardOptions = keyboardOptions,
        label = { Text(text = label) },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
            focusedIndicatorColor = Color.White,
            unfocusedIndicatorColor = Color.White
        ),
    )
    Divider(modifier = Modifier.padding(end = 30.dp), color = Color.LightGray)
    Spacer(modifier = Modifier.padding(paddingSpacer))
}
