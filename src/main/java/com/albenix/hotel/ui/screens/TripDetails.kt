/*
 * Turns a Task into a scrolling column of labelled fields. The date and travel type sit side by
 * side, and the free-text summary comes between that row and the essentials. TripDetails decides
 * the order and formats the budget, while TripField supplies the layout of each single labelled
 * value.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.albenix.hotel.service.Task

/**
 * The read-only fields of a trip, laid out like DetailsForHomeScreen, for the search, saved and
 * other-user detail screens.
 */
@Composable
fun TripDetails(task: Task, modifier: Modifier = Modifier) {
    // The caller's modifier, which the shown screens use for the scaffold padding, comes first, so
    // the 8 dp padding is applied inside the scrolling area.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(8.dp)
    ) {
        TripField("Location: ", task.location)
        TripField("Place: ", task.place)
        TripField("State: ", task.state)
        // The budget is put through a string template after a rupee sign, so 5000 shows as ₹ 5000
        // with no grouping added.
        TripField("Budget: ", "₹ ${task.budgetPrice}")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Month and year are joined by " , " with spaces on both sides of the comma.
            Text("${task.month} , ${task.year}", style = MaterialTheme.typography.bodySmall)
            Text(task.travelType, style = MaterialTheme.typography.bodySmall)
        }
        Text(task.summary)
        // The summary has no TripField padding of its own, so this spacer's 20 dp bottom padding
        // supplies the gap before the essentials.
        Spacer(modifier = Modifier.padding(bottom = 20.dp))
        TripField("Don't Forget to carry !", task.essentials)
        TripField("Contact: ", task.contactDetails)
    }
}

/**
 * Emits two Texts straight into the caller's Column: a bold small label, then the value with 2 dp
 * above it and 20 dp below it as the gap to the next field.
 */
@Composable
private fun TripField(label: String, value: String) {
    Text(label, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
    Text(value, modifier = Modifier.padding(top = 2.dp, bottom = 20.dp))
}
