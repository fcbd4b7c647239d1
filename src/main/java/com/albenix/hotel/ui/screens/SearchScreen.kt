/*
 * Shows a search screen with a rounded text field, a row of three tabs and a result area, all
 * driven by state read from SearchViewModel. Each keystroke stores the new text and then asks the
 * view model to search, so results follow the typing. The result area shows exactly one branch,
 * checked in a fixed order: the People prompt for empty text, then a spinner while loading, then
 * the result list, then a "No Data Found" message. TabsOptions keeps no state of its own and
 * passes clicks back, so the view model owns which tab is selected.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.commons.ListForSearch
import com.albenix.hotel.ui.commons.redLogoColor
import com.albenix.hotel.ui.viewModels.SearchViewModel

@Composable
fun SearchScreen(onViewClick: (String) -> Unit, viewModel: SearchViewModel = hiltViewModel()) {
    val loading = viewModel.isLoading

    val searchUiState = viewModel.searchUiState
    // searchedTasks holds a flow, and collectAsState starts from an empty list, so the list branch
    // stays hidden until the flow first emits. If the view model swaps in a new flow, the next
    // recomposition collects that flow instead.
    val state = viewModel.searchedTasks.value.collectAsState(initial = emptyList())
    Column(
        modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically  // Center vertically in the row
        ) {
            // The text is stored before the search is requested, so the search sees the text just
            // typed. The field value comes back from searchUiState, so the view model controls
            // what is displayed.
            OutlinedTextField(
                value = searchUiState.value.searchText,
                onValueChange = {
                    viewModel.onSearchTextChange(it)
                    viewModel.onSearchClick()
                },
                modifier = Modifier
                    .weight(1f)
                    .background(Color.White)
                    .padding(horizontal = 12.dp),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                shape = RoundedCornerShape(20.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedContainerColor = Color.White,
                    unfocusedBorderColor = Color.LightGray
                )
            )
        }
        Spacer(modifier = Modifier.padding(2.dp))
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,  // Distribute the items evenly
                verticalAlignment = Alignment.CenterVertically,  // Center vertically in the row

                ) {
                // Reading selectedTab.value here makes the tab row recompose when the view model
                // changes the selection.
                TabsOptions(selectedTab = viewModel.selectedTab.value,
                    onTabSelected = { viewModel.onTabSelected(it) })
            }
        }
        Spacer(modifier = Modifier.padding(8.dp))
        // The People tab with empty text always shows the prompt, even while loading or when
        // results exist. weight(2f) lets the prompt fill the remaining height so it sits centred.
        // For example, tab "Place" with empty text and no results matches no branch, so the area
        // stays blank.
        if(viewModel.selectedTab.value == "People" && viewModel.searchUiState.value.searchText.length==0){
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .weight(2f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Please search for exact name or username", color = Color.LightGray)
            }
        }else if (loading.value) { // Display spinner if isLoading is true
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
            }

        } else if (state.value.isNotEmpty()) {
            // The State object itself is passed rather than its list, so ListForSearch reads the
            // current results.
            ListForSearch(state, onViewClick)
        } else if (searchUiState.value.searchText.length > 0) {
            // This branch is reached only when nothing is loading, no results came back and the
            // user has typed something.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("No Data Found")
            }
        }
    }

}

@Composable
fun TabsOptions(
    selectedTab: String,
    onTabSelected: (String) -> Unit,
) {
    // The list order sets each tab's index, so "People" is index 1. The strings must match the
    // view model's values exactly, since SearchScreen also compares against "People".
    val tabs = listOf("Place", "People", "Month")
        // divider = {} removes the default line under the tabs, and the transparent container lets
        // the screen background show through.
        TabRow(
            selectedTabIndex = tabs.indexOf(selectedTab),
            modifier = Modifier.height(40.dp),
            containerColor = Color.Transparent,
            contentColor = Color.LightGray,
            divider = {}
        ) {

            // A tab counts as selected by string equality with selectedTab, and a click reports
            // that tab's label back to the caller.
            tabs.forEach { tab ->
                Tab(
                    selected = tab == selectedTab,
                    onClick = { onTabSelected(tab) },
                    selectedContentColor = redLogoColor,
                    unselectedContentColor = Color.LightGray,
                ) {
                    Text(text = tab, fontSize = 18.sp)
                }
            }
        }
}
