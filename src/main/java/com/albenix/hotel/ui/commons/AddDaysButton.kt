package com.albenix.hotel.ui.commons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The small button beside the expanded summary that adds the next "DAY n:" heading. */
@Composable
fun AddDaysButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(onClick = onClick, modifier = modifier, contentPadding = PaddingValues(2.dp)) {
        Text(text = "+ Day", fontSize = 12.sp)
    }
}
