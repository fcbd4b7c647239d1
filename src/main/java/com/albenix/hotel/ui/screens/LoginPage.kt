/*
 * Builds a centred sign-in form from top to bottom: a title, an email field, a password field, a
 * sign-in button, a forgot-password link, and a spinner while loading. Field values are read from
 * LoginViewModel.uiState, and each edit goes to onEmailChange or onPasswordChange. The sign-in
 * button hands signedIn and the focus manager to onSignInClick. The forgot-password link skips the
 * view model entirely and just calls forgotPassword.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.R
import com.albenix.hotel.ui.commons.PasswordField
import com.albenix.hotel.ui.viewModels.LoginViewModel

/**
 * signedIn receives a String from the view model when it navigates, while forgotPassword is a
 * plain navigation callback.
 */
@Composable
fun LoginPage(
    signedIn: (String) -> Unit,
    forgotPassword: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // The login fields come from uiState, a different property from the forgotPasswordUiState that
    // ForgotPasswordScreen reads.
    val uiState = viewModel.uiState
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.login_details),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        OutlinedTextField(
            value = uiState.value.email,
            onValueChange = { viewModel.onEmailChange(it) },
            label = { Text(stringResource(R.string.email)) },
            modifier = Modifier.fillMaxWidth()
        )
        PasswordField(
            value = uiState.value.password,
            onValueChange = { viewModel.onPasswordChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.password)) }
        )

        // The view model navigates through signedIn once the credentials are accepted.
        Button(
            onClick = { viewModel.onSignInClick(signedIn, focusManager) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text(stringResource(R.string.sign_in))
        }
        // This link is aligned to the end of the column while everything else is centred
        // horizontally.
        TextButton(
            onClick = forgotPassword,
            modifier = Modifier.align(Alignment.End)
        ) {
            Text(stringResource(R.string.forgot_password))
        }

        // The spinner is added beneath the buttons rather than replacing the form, so the inputs
        // stay in place while isLoading is true.
        if (viewModel.isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}
