/*
 * Shows a scrollable detail screen for one home entry held by HomeDetailViewModel, under a top bar
 * with back, share and edit actions. DetailsForHomeScreen reads each field through
 * taskForHomeDetails.value, both while drawing and inside click lambdas. As a result, the texts,
 * the edit id, the share call and the Instagram call all use the record that is current at that
 * moment. TopBarTitleForHome only raises its two callbacks and keeps a local flag that shows a
 * spinner once edit is pressed. Leaving the screen and opening the editor are handed to the caller
 * through onTopBackClick and onEditClick(id).
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.viewModels.HomeDetailViewModel

/**
 * Builds the full detail layout from the view model's current record, which Hilt supplies when no
 * view model is passed. Edit, share, back and Instagram taps are routed to the callbacks or view
 * model methods.
 */
@Composable
fun DetailsForHomeScreen(
    onEditClick: (String) -> Unit,
    onTopBackClick: () -> Unit,
    viewModel: HomeDetailViewModel = hiltViewModel()
) {

    // The composition's Context is captured once here, because shareSearchDetails and
    // openInstagramLink both take a Context as their first argument.
    val context = LocalContext.current
    // The holder itself is kept rather than its value, so each lambda reads .value when it runs
    // and a click uses the id current at click time, not the one from the first composition.
    val taskForHomeDetails = viewModel.taskForHomeDetails
    // The Scaffold hands its content the insets as values. Those are applied before the extra
    // 8.dp, so text never sits under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    TopBarTitleForHome(
                        onEditClick = {
                            onEditClick(taskForHomeDetails.value.id)
                        },
                        onShareClick = {
                            viewModel.shareSearchDetails(context , taskForHomeDetails.value.id)
                        }
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(
                        onClick = {
                            onTopBackClick()
                        },
                        content = OwnDetailsForHomeBackIcon
                    )
                }
            )
        },
        content = { values ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(values)
                    .padding(8.dp)
            ) {
                // Each field is a bold small label, a value padded 2.dp below it, and then a
                // Spacer. The Spacer has no content, so its 20.dp bottom padding becomes its whole
                // height.
                Text("Location: ", fontWeight = FontWeight.Bold , style = MaterialTheme.typography.bodySmall)
                Text(taskForHomeDetails.value.location, modifier = Modifier.padding(top = 2.dp))
                Spacer(modifier = Modifier.padding(bottom = 20.dp))
                Text("Place: ", fontWeight = FontWeight.Bold , style = MaterialTheme.typography.bodySmall)
                Text(taskForHomeDetails.value.place, modifier = Modifier.padding(top = 2.dp))
                Spacer(modifier = Modifier.padding(bottom = 20.dp))
                Text("State: ", fontWeight = FontWeight.Bold , style = MaterialTheme.typography.bodySmall)
                Text(taskForHomeDetails.value.state, modifier = Modifier.padding(top = 2.dp))
                Spacer(modifier = Modifier.padding(bottom = 20.dp))
                Text("Budget: ", fontWeight = FontWeight.Bold , style = MaterialTheme.typography.bodySmall)
                // budgetPrice is put into the string as is, after the rupee sign and a space, with
                // no number formatting.
                Text("₹ ${taskForHomeDetails.value.budgetPrice}", modifier = Modifier.padding(top = 2.dp))
                Spacer(modifier = Modifier.padding(bottom = 20.dp))
                // SpaceBetween pushes the month and year text to the start and the travel type to
                // the end, with any free width between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Month and year are joined with a space, a comma and a space, exactly as the
                    // template shows.
                    Text(
                        text = "${taskForHomeDetails.value.month} , ${taskForHomeDetails.value.year}",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = taskForHomeDetails.value.travelType,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.padding(bottom = 40.dp))
                // Inside a vertically scrolling Column the height limit is unbounded, so
                // fillMaxSize only fills the width here. The Box is as tall as the summary text.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        taskForHomeDetails.value.summary,
                    )
                }
                Spacer(modifier = Modifier.padding(bottom = 40.dp))
                Column {
                    Text(
                        text = "Don't Forget to carry !",
                        modifier = Modifier.padding(bottom = 2.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = taskForHomeDetails.value.essentials,
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
                Spacer(modifier = Modifier.padding(bottom = 20.dp))
                Column {
                    Text("Contact: ", fontWeight = FontWeight.Bold , style = MaterialTheme.typography.bodySmall)
                    Text(taskForHomeDetails.value.contactDetails, modifier = Modifier.padding(top = 2.dp))
                }
                // align(CenterHorizontally) comes from the enclosing Column's scope and centres
                // only this Instagram block. The other children stay at the start edge.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 50.dp)
                ) {
                    // RoundedCornerShape(50) rounds each corner by half the side, so the 28.dp
                    // square is clipped to a circle. The border then draws a 1.dp black ring on
                    // that same circle.
                    Surface(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(50))
                            .border(
                                width = 1.dp,
                                color = Color.Black,
                                shape = RoundedCornerShape(50)
                            )
                            .size(28.dp)
                    ) {
                        // The current record's instagramLinkUrl goes to the view model together
                        // with the captured Context, which performs the opening.
                        IconButton(
                            onClick = {
                                viewModel.openInstagramLink(context , taskForHomeDetails.value.instagramLinkUrl)
                            },
                            content = OwnDetailsForHomeInstaIcon
                        )
                    }
                    Text(
                        "visit instagram post",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 5.dp),
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.padding(bottom = 20.dp))
            }
        }
    )
}

/**
 * Lays out the top bar's action row: an optional spinner, a share icon and an edit text button,
 * right-aligned. Each tap is passed back through the given callbacks.
 */
@Composable
fun TopBarTitleForHome(
    onEditClick: () -> Unit,
    onShareClick: () -> Unit
) {
    // remember keeps this flag across recompositions only while the title stays composed. Here it
    // starts false and only the edit click changes it, setting it to true.
    val circleProgress = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Absolute.Right packs the children against the right edge whatever the layout direction,
        // in the order spinner, share, edit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Absolute.Right,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the flag is true, the spinner is placed in the row ahead of the share icon, so
            // it appears to the left of both buttons.
            if(circleProgress.value) {
                CircularProgressIndicator()
            }
            IconButton(
                onClick = {
                    onShareClick()
                },
                content = OwnDetailsForHomeShareIcon
            )
            // The flag is set before onEditClick runs, so the spinner is already requested if the
            // callback starts navigation.
            TextButton(
                onClick = {
                    circleProgress.value = true
                    onEditClick()
                },
                content = OwnDetailsForHomeEditButtonText
            )
        }
    }
}

/**
 * The preview passes empty back and edit callbacks and gets its view model from Hilt, the same way
 * the screen's default argument does.
 */
@Preview
@Composable
fun DetailsForHomeScreenPreview() {
    DetailsForHomeScreen({}, {}, hiltViewModel())
}
