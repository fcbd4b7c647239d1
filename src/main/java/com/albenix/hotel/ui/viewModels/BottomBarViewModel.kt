/*
 * Exposes a read-only Compose flag for bottom bar visibility that starts true and can only be set
 * false here.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class BottomBarViewModel : ViewModel() {

    private val _isBottomBarVisible = mutableStateOf(true)
    val isBottomBarVisible: State<Boolean> = _isBottomBarVisible

    fun hideBottomBar() {
        _isBottomBarVisible.value = false
    }
}
