/*
 * Renders a trip-creation form whose field values come from the view model's taskSave state, with
 * every edit sent back through the view model's matching change handler. A guest user (isAnonymous
 * true) sees only a message instead of the form. The summary field is the exception to this
 * one-way flow: it keeps a local TextFieldValue so the cursor and selection survive recomposition,
 * and that local copy has to be resynced by hand whenever the view model rewrites the summary
 * itself. Saving calls onSaveClick with popUpScreen, and loadingForCreate shows a progress
 * indicator above the save button.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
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
import com.albenix.hotel.ui.viewModels.CreateScreenViewModel

@Composable
fun CreateScreen(
	popUpScreen: () -> Unit,
	viewModel: CreateScreenViewModel =  hiltViewModel()
) {
	// These holders are kept by reference and their .value is read at each use below, so every
	// recomposition reads the view model's current values.
	val loadingForCreate = viewModel.isLoadingForCreate
	val taskSave = viewModel.taskSave
	val expandSummary = viewModel.expandSummary
	// remember has no keys, so the summary text is copied from taskSave only on first composition.
	// Later changes the view model makes to the summary do not reach this field unless they are
	// copied in by hand. A TextFieldValue built from text alone starts with the cursor at position
	// 0.
	val state = remember { mutableStateOf(TextFieldValue(taskSave.value.summary)) }
	val scrollState = rememberScrollState()

	// The !! throws if isAnonymous is still null, so the view model must have set it before this
	// screen composes.
	if (viewModel.isAnonymous!!) {
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Text(text = "You cannot create as a guest User\n\nPlease login to continue")
		}
	} else {

		// The column scrolls vertically because an expanded summary field is 620dp tall, which
		// makes the form longer than most screens.
		Column(
			modifier = Modifier.fillMaxWidth()
				.verticalScroll(scrollState),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.Start
		) {
			Spacer(modifier = Modifier.padding(top = 30.dp))
			//row for state and travel type drop down
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(10.dp),
				horizontalArrangement = Arrangement.SpaceEvenly,
				verticalAlignment = Alignment.CenterVertically
			) {
				// Equal weights split the row in half. The item picked in each dropdown goes
				// straight to the view model handler named in its method reference.
				DropDown(
					dropDownItems = DropDownListItems.stateList,
					placeholder = stringResource(R.string.state),
					onDropDownClick = viewModel::onStateChange,
					modifier = Modifier.weight(1f)
				)
				DropDown(
					dropDownItems = DropDownListItems.travelTypeList,
					placeholder = stringResource(R.string.travel_type),
					onDropDownClick = viewModel::onTravelTypeChange,
					modifier = Modifier
						.weight(1f)
						.padding(start = 5.dp)
				)
			}

			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(10.dp),
				horizontalArrangement = Arrangement.SpaceEvenly,
				verticalAlignment = Alignment.CenterVertically
			) {
				DropDown(
					dropDownItems = DropDownListItems.monthList,
					placeholder = stringResource(R.string.month),
					onDropDownClick = viewModel::onMonthChange,
					modifier = Modifier.weight(1f)
				)
				DropDown(
					dropDownItems = DropDownListItems.yearList,
					placeholder = stringResource(R.string.year),
					onDropDownClick = viewModel::onYearChange,
					modifier = Modifier
						.weight(1f)
						.padding(start = 5.dp)
				)
			}

			//rest of the rows
			Spacer(modifier = Modifier.padding(paddingSpacer))
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(start = 22.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {

				// Characters capitalization only asks the soft keyboard to capitalize letters as
				// they are typed. The white container and indicator colors hide the field's own
				// outline, so the LightGray Divider underneath draws the visible underline.
				OutlinedTextField(
					value = taskSave.value.location,
					onValueChange = { viewModel.onLocationChange(it) },
					keyboardOptions = KeyboardOptions(
						capitalization = KeyboardCapitalization.Characters
					),
					label = { Text(text = "Where you are from?") },
					placeholder = { Text(text = "Srinagar") },
					colors = TextFieldDefaults.colors(
						focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
						focusedIndicatorColor = Color.White,
						unfocusedIndicatorColor = Color.White
					),
				)
				// The 30dp end padding matches the end inset used by the other dividers and the
				// save button.
				Divider(modifier = Modifier.padding(end = 30.dp), color = Color.LightGray)
				Spacer(modifier = Modifier.padding(paddingSpacer))

				OutlinedTextField(
					value = taskSave.value.place,
					onValueChange = { viewModel.onPlaceChange(it) },
					keyboardOptions = KeyboardOptions(
						capitalization = KeyboardCapitalization.Characters
					),
					label = { Text(text = "Where you want to go") },
					placeholder = { Text(text = "Chandigarh") },
					colors = TextFieldDefaults.colors(
						focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
						focusedIndicatorColor = Color.White,
						unfocusedIndicatorColor = Color.White
					),
				)
				Divider(modifier = Modifier.padding(end = 30.dp), color = Color.LightGray)
				Spacer(modifier = Modifier.padding(paddingSpacer))

				OutlinedTextField(
					value = taskSave.value.essentials,
					onValueChange = { viewModel.onEssentialsChange(it) },
					label = { Text(text = "Essentials list") },
					placeholder = { Text(text = "Shoes, shorts, tshirt") },
					colors = TextFieldDefaults.colors(
						focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
						focusedIndicatorColor = Color.White,
						unfocusedIndicatorColor = Color.White
					),
				)
				Divider(modifier = Modifier.padding(end = 30.dp), color = Color.LightGray)
				Spacer(modifier = Modifier.padding(paddingSpacer))


				// KeyboardType.Number only changes which soft keyboard appears. The value is still
				// a String passed unchanged to onBudgetChange, with no filtering done here.
				OutlinedTextField(
					value = taskSave.value.budgetPrice,
					onValueChange = { viewModel.onBudgetChange(it) },
					keyboardOptions = KeyboardOptions(
						keyboardType = KeyboardType.Number
					),
					label = { Text(text = "Budget per person") },
					placeholder = { Text(text = "2343") },
					colors = TextFieldDefaults.colors(
						focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
						focusedIndicatorColor = Color.White,
						unfocusedIndicatorColor = Color.White
					),
				)
				Divider(modifier = Modifier.padding(end = 30.dp), color = Color.LightGray)
				Spacer(modifier = Modifier.padding(paddingSpacer))

				// Toggling expandSummary switches this label, the summary field's height and
				// whether the add-days button is shown.
				OutlinedButton(onClick = { viewModel.onExpandSummary() }) {
					Text(
						text = if (expandSummary.value) "Hide Summary" else "Show Summary"
					)
				}

				Row(
					modifier = Modifier,
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top
				) {


					// The field is bound to the local TextFieldValue instead of taskSave.summary
					// so the selection is preserved, but only the text is forwarded to the view
					// model. When collapsed, the field is 60dp tall with a 30dp end inset. When
					// expanded, it is 620dp tall and shares the row with the button at a 5:1
					// weight ratio.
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
						placeholder = { Text(text = "Give detail of trip") },
						colors = TextFieldDefaults.colors(
							focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
							unfocusedIndicatorColor = Color.LightGray
						)
					)

					// addRepetitiveWord must run before the copy, because the copy reads the
					// summary it has just updated. The selection then moves the caret to the end:
					// a 12-character summary becomes TextRange(12), just after the last character.
					// Without this resync the field would keep the old text, and the next
					// keystroke would send that old text to onSummaryChange, overwriting the
					// addition. The 310dp top padding places the button about halfway down the
					// 620dp field.
					if (expandSummary.value) {
						AddDaysButton(
							onClick = {
								viewModel.addRepetitiveWord()
								state.value = state.value.copy(
									text = viewModel.taskSave.value.summary,
									selection = TextRange(viewModel.taskSave.value.summary.length)
								)
							},
							modifier = Modifier.weight(1f)
								.padding(start = 2.dp, top = 310.dp, end = 2.dp)
						)
					}

				}



				Spacer(modifier = Modifier.padding(paddingSpacer))


				// Contact details follow the same pattern as the fields above: taskSave supplies
				// the value and onContactDetailsChange stores each edit.
				OutlinedTextField(value = taskSave.value.contactDetails,
					onValueChange = { viewModel.onContactDetailsChange(it) },
					label = { Text(text = "Contact details") },
					placeholder = { Text(text = "Email,phone,etc") }, colors = TextFieldDefaults.colors(
						focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
						focusedIndicatorColor = Color.White,
						unfocusedIndicatorColor = Color.White
					),)
				Divider(modifier = Modifier.padding(end = 30.dp), color = Color.LightGray)
				Spacer(modifier = Modifier.padding(paddingSpacer))

				OutlinedTextField(
					value = taskSave.value.instagramLinkUrl,
					onValueChange = { viewModel.onInstagramLinkUrlChange(it) },
					label = { Text(text = "Instagram link") },
					placeholder = { Text(text = "your instagram id url") },
					colors = TextFieldDefaults.colors(
						focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
						focusedIndicatorColor = Color.White,
						unfocusedIndicatorColor = Color.White
					),
				)
				Divider(modifier = Modifier.padding(end = 30.dp), color = Color.LightGray)
				Spacer(modifier = Modifier.padding(paddingSpacer))

				// The indicator appears only while loadingForCreate is true. It is centered inside
				// this start-aligned column by its own align modifier.
				if (loadingForCreate.value) {
					CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
				}

				// popUpScreen is passed to the view model instead of being called here, so leaving
				// the screen is up to onSaveClick, for example after a create request finishes.
				ElevatedButton(
					onClick = { viewModel.onSaveClick(popUpScreen) },
					modifier = Modifier
						.fillMaxWidth()
						.padding(end = 30.dp),
					colors = ButtonDefaults.buttonColors(
						containerColor = MaterialTheme.colorScheme.primary
					)
				) { Text(text = "Share your dream") }

				Spacer(modifier = Modifier.padding(paddingSpacer))



			}
		}
	}
}
