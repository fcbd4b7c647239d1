package com.albenix.hotel.ui.uiStates

// kotlin data class that stores data; a "copy" function is generated for it.
data class LoginUiState(
    val email: String = "",
    val password: String = ""
)
