/*
 * Wraps onTopBackClick in an IconButton drawn with the shared OtherUsersProfileScreenBackIcon
 * content.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun OtherUsersProfileNavigationIcon(onTopBackClick: () -> Unit) {
    IconButton(onClick = onTopBackClick, content = OtherUsersProfileScreenBackIcon)
}
