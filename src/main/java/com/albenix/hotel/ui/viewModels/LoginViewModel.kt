/*
 * Holds the form state and actions behind email sign-in, anonymous sign-in, password recovery,
 * logout and account deletion, passing each action to AccountService or StorageService. Text-field
 * callbacks replace uiState and forgotPasswordUiState with copies, and the private getters read
 * the current values when an action runs. Each action runs inside launchCatching, catches
 * Exception itself and reports it through SnackbarManager. Navigation comes in as lambdas that
 * receive a route constant, so this class never holds a navigator.
 */
package com.albenix.hotel.ui.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import com.albenix.hotel.R
import com.albenix.hotel.service.AccountService
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.User
import com.albenix.hotel.service.UserData
import com.albenix.hotel.ui.commons.extensions.isValidEmail
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toSnackbarMessage
import com.albenix.hotel.ui.screens.BOTTOMBAR_SCREEN
import com.albenix.hotel.ui.screens.MAIN_SCREEN
import com.albenix.hotel.ui.uiStates.ForgotPasswordUiState
import com.albenix.hotel.ui.uiStates.LoginUiState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class LoginViewModel
@Inject
constructor(
    private val accountService: AccountService,
    private val storageService: StorageService,
) : AppViewModel() {

    // Read once at construction, so it does not follow later sign-ins or sign-outs; userEmail
    // below behaves the same way.
    val hasUser: Boolean = accountService.hasUser
    val isLoadForAnonymous: MutableState<Boolean> = mutableStateOf(false)
    var forgotPasswordUiState: MutableState<ForgotPasswordUiState> = mutableStateOf(ForgotPasswordUiState())
        private set
    val usersData: Flow<UserData> = storageService.usersBasicData
    val currentUser: Flow<User> = accountService.currentUser
    val userEmail: String = accountService.email
    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var uiState: MutableState<LoginUiState> = mutableStateOf(LoginUiState())
        private set

    // Resolved on each access, so sendEmailForResetPassword sends whatever address is in the state
    // at that moment.
    private val forgetPasswordEmail
        get() = forgotPasswordUiState.value.email

    private val email
        get() = uiState.value.email

    private val password
        get() = uiState.value.password

    fun signInAnonymously(openMainAndClearBackStack: (String) -> Unit) {
        launchCatching {
            // The flag is cleared after the try/catch, so it resets both on success and on a
            // caught exception.
            isLoadForAnonymous.value = true
            try {
                accountService.createAnonymousAccount()
                openMainAndClearBackStack(BOTTOMBAR_SCREEN)
                SnackbarManager.showMessage(R.string.signed_in_anonymously)
            } catch (e: Exception) {
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
            isLoadForAnonymous.value = false
        }
    }

    fun forgotPasswordEmailChange(newValue: String) {
        forgotPasswordUiState.value = forgotPasswordUiState.value.copy(email = newValue)
    }

    // Focus is cleared and onDone runs only after sendRecoveryEmail returns without throwing.
    fun sendEmailForResetPassword(focusManager: FocusManager, onDone: () -> Unit = {}) {
        launchCatching {
            try {
                accountService.sendRecoveryEmail(forgetPasswordEmail)
                focusManager.clearFocus()
                SnackbarManager.showMessage(R.string.recovery_email_sent)
                onDone()
            } catch (e: Exception) {
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
        }
    }

    fun onLogoutClick(
        openSigninOptionsClearBackStack: (String) -> Unit,
        disappearBottomBar: () -> Unit
    ) {
        launchCatching {
            try {
                accountService.signOut()
            } catch (e: Exception) {
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
            // Navigation and hiding the bottom bar sit outside the try, so they happen even when
            // signOut throws.
            openSigninOptionsClearBackStack(MAIN_SCREEN)
            disappearBottomBar()
        }
    }

    fun onDeleteAccountClick(
        openSigninOptionsClearBackStack: (String) -> Unit,
        disappearBottomBar: () -> Unit
    ) {
        launchCatching {
            try {
                // runBlocking holds the current thread until the storage deletion, the one-second
                // delay and the account deletion have all finished. If the storage deletion
                // throws, the account is not deleted.
                runBlocking {
                    // currentUserId is read here, before deleteAccount runs.
                    storageService.deleteUsersDataOnDeleteAccount(accountService.currentUserId)
                    delay(1000)
                    accountService.deleteAccount()
                }
                // Navigation runs only once both deletions succeeded.
                openSigninOptionsClearBackStack(MAIN_SCREEN)
                disappearBottomBar()
            } catch (e: Exception) {
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
        }
    }

    fun onEmailChange(newValue: String) {
        uiState.value = uiState.value.copy(email = newValue)
    }

    fun onPasswordChange(newValue: String) {
        uiState.value = uiState.value.copy(password = newValue)
    }

    fun onSignInClick(openMainAndClearBackStack: (String) -> Unit, focusManager: FocusManager) {
        // Both checks run synchronously before any coroutine starts. For example, a password of
        // three spaces is blank, so it shows empty_password_error and authenticate is never
        // called.
        if (!email.isValidEmail()) {
            SnackbarManager.showMessage(R.string.email_error)
            return
        }

        if (password.isBlank()) {
            SnackbarManager.showMessage(R.string.empty_password_error)
            return
        }
        launchCatching {
            isLoading.value = true
            try {
                accountService.authenticate(email, password)
                openMainAndClearBackStack(BOTTOMBAR_SCREEN)
            } catch (e: Exception) {
                // Focus is cleared only when authentication fails. On success, the screen
                // navigates away instead.
                focusManager.clearFocus()
                SnackbarManager.showMessage(e.toSnackbarMessage())
            }
            // Reset on both outcomes, like isLoadForAnonymous.
            isLoading.value = false
        }
    }
}
