/*
 * Draws one tappable search-result row from caller-supplied strings and a click callback, then
 * emits a divider after it. Only the rupee sign, the " - " and the parentheses are added here; the
 * function holds no state. A tap anywhere in the padded box calls onViewClick.
 */
package com.albenix.hotel.ui.commons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * All eight text parameters are strings, so callers passing them by position can swap two without
 * a compile error.
 */
@Composable
fun ItemForSearch(
    budget: String,
    location: String, state: String,
    place: String,
    travelType:String,
    userName:String,
    month:String,
    name:String,
    onViewClick: () -> Unit
) {

    Box(
        modifier = Modifier
            .clickable { onViewClick() }
            .fillMaxWidth()
            .padding(16.dp).padding(3.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(month, color = Color.Black, fontSize = 10.sp ,
                    fontWeight = FontWeight.SemiBold)
                Text(travelType,color = Color.Black,fontSize = 10.sp,modifier = Modifier.padding(start = 8.dp))
                // A budget of "5000" shows as "₹5000", and an empty budget shows only the sign.
                Text("₹$budget", fontSize = 12.sp, modifier = Modifier.padding(top=0.dp)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The trailing " - " joins location to the state text beside it.
                Text(
                    "$location - ", color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                )
                Text(
                    state,
                    color = Color.Black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    place, color = MaterialTheme.colorScheme.primary, fontSize = 12.sp,
                    style = MaterialTheme.typography.titleLarge,
                    modifier=Modifier.padding(start = 5.dp)
                )

                // The nested Row takes the width left after place and pushes userName and "(name)"
                // to the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        userName,
                        fontSize = 10.sp,
                    )

                    Text(
                        "($name)", fontSize = 12.sp,
                )

                }
            }
        }
    }
    // Divider is a sibling of the Box, outside the clickable area, so where it lands depends on
    // the caller's layout.
    Divider()
}

@Preview(showBackground = true)
@Composable
fun ItemForSearchPreview() {
    // The empty trailing lambda is onViewClick, so tapping in the preview does nothing.
    ItemForSearch("5000", "location", "state","place","travelType","userName","month","name"){

    }
}
