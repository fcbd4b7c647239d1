/*
 * Groups five string fields, each empty by default, as one immutable value.
 */
package com.albenix.hotel.ui.uiStates

data class SignupUiState(
    val name: String="",
    val email: String="",
    val password: String="",
    val confirmPassword: String="",
    val uniqueUserName: String = ""
)
