/*
 * Holds the sign-up form as one SignupUiState, replaced by a copy on every edit, and turns a
 * button press into an account. onSignUpClick and onLinkAccountClick share register, differing
 * only in the account call they pass and the route given to navigation. register validates the
 * fields synchronously. Then, in a coroutine, it checks the unique name, makes the account, saves
 * the user's name and unique name, and navigates, switching two loading flags along the way.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.albenix.hotel.R
import com.albenix.hotel.service.AccountService
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.UserData
import com.albenix.hotel.ui.commons.extensions.isValidEmail
import com.albenix.hotel.ui.commons.extensions.isValidPassword
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.screens.BOTTOMBAR_SCREEN
import com.albenix.hotel.ui.screens.Screen
import com.albenix.hotel.ui.uiStates.SignupUiState
import javax.inject.Inject

/**
 * A unique name of 5 characters fails validation, while one of 6 passes. SignupScreen's
 * placeholder quotes the same number.
 */
private const val MIN_UNIQUE_NAME_LENGTH = 6

class SignupViewModel
@Inject
constructor(
    private val accountService: AccountService,
    private val storageService: StorageService,
) : AppViewModel() {

    // Every setter below swaps in a copy of the whole state, so each write changes one field and
    // keeps the rest.
    var uiState: MutableState<SignupUiState> = mutableStateOf(SignupUiState())
        private set
    // This flag is true from just before makeAccount until that block finishes, whether it
    // succeeds or fails.
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    // On only while the unique name is being checked.
    val isLoadingInsideUniqueBox: MutableState<Boolean> = mutableStateOf(false)

    fun onNameChange(newValue: String) {
        uiState.value = uiState.value.copy(name = newValue)
    }

    fun onEmailChange(newValue: String) {
        uiState.value = uiState.value.copy(email = newValue)
    }

    fun onUniqueNameChange(newValue: String) {
        uiState.value = uiState.value.copy(uniqueUserName = newValue)
    }

    fun onPasswordChange(newValue: String) {
        uiState.value = uiState.value.copy(password = newValue)
    }

    fun onConfirmPasswordChange(newValue: String) {
        uiState.value = uiState.value.copy(confirmPassword = newValue)
    }

    // Creates a new email account and, on success, sends the callback BOTTOMBAR_SCREEN.
    fun onSignUpClick(openMainAndClearBackStack: (String) -> Unit) {
        register(openMainAndClearBackStack, BOTTOMBAR_SCREEN) { email, password ->
            accountService.createAccount(email, password)
        }
    }

    // Runs the same checks, but links the credentials through linkAccount and sends the callback
    // the profile route.
    fun onLinkAccountClick(openMainAndClearBackStack: (String) -> Unit) {
        register(openMainAndClearBackStack, Screen.Profile.route) { email, password ->
            accountService.linkAccount(email, password)
        }
    }

    // Checks the fields, then the unique name, then makes the account and saves the user's data.
    private fun register(
        openMainAndClearBackStack: (String) -> Unit,
        route: String,
        makeAccount: suspend (email: String, password: String) -> Unit
    ) {
        val state = uiState.value
        // Checks run in this order and only the first failure is reported, so a blank name with a
        // bad email shows only empty_name_error.
        val error = when {
            state.name.isBlank() -> R.string.empty_name_error
            !state.email.isValidEmail() -> R.string.email_error
            !state.password.isValidPassword() -> R.string.password_error
            state.password != state.confirmPassword -> R.string.password_match_error
            // Only the length is checked here, so six spaces pass this step and are left to
            // checkUniqueName.
            state.uniqueUserName.length < MIN_UNIQUE_NAME_LENGTH -> R.string.empty_unique_name_error
            else -> null
        }
        if (error != null) {
            SnackbarManager.showMessage(error)
            return
        }
        // Anything thrown outside the inner try, such as by checkUniqueName, reaches
        // launchCatching's handler and becomes a snackbar.
        launchCatching {
            isLoadingInsideUniqueBox.value = true
            // The finally block clears the field spinner even when the check throws.
            val isFree = try {
                storageService.checkUniqueName(state.uniqueUserName)
            } finally {
                isLoadingInsideUniqueBox.value = false
            }
            // A false result stops here with a message, before any account call is made.
            if (!isFree) {
                SnackbarManager.showMessage(R.string.unique_name_not_found)
                return@launchCatching
            }
            isLoading.value = true
            // The steps run in order and a throw skips the rest, so navigation happens only after
            // both makeAccount and saveUser return.
            try {
                makeAccount(state.email, state.password)
                storageService.saveUser(UserData(name = state.name, uniqueUserName = state.uniqueUserName))
                openMainAndClearBackStack(route)
            } catch (e: Exception) {
                SnackbarManager.showMessage(R.string.error_creating_account)
            }
            // Reached after both success and caught failure; after success, the route has already
            // been handed to the navigation callback.
            isLoading.value = false
        }
    }
}
