/*
 * Stacks two lines read from OthUsrPrfViewModel state holders: the name in bold, then userName in
 * the small body style. Both .value reads happen during composition, so they are re-read on each
 * recomposition.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.albenix.hotel.ui.viewModels.OthUsrPrfViewModel

/**
 * The other user's name over their unique user name.
 */
@Composable
fun OtherUsersProfileTitle(model: OthUsrPrfViewModel) {
    Column {
        Text(model.name.value, fontWeight = FontWeight.Bold)
        Text(model.userName.value, style = MaterialTheme.typography.bodySmall)
    }
}
