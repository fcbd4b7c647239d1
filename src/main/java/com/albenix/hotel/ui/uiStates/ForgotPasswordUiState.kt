/*
 * Holds one email string, which stays empty until a value is supplied.
 */
package com.albenix.hotel.ui.uiStates

data class ForgotPasswordUiState(
    val email: String = ""
)
