/*
 * Lays out a centred password-recovery form: a title, one email field and a send button. All of
 * its state lives in LoginViewModel. The field shows the email from forgotPasswordUiState and
 * hands each edit to forgotPasswordEmailChange. The button passes the screen's focus manager and
 * onDone to sendEmailForResetPassword.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.R
import com.albenix.hotel.ui.viewModels.LoginViewModel

/**
 * hiltViewModel() resolves the LoginViewModel from the nearest ViewModelStoreOwner. Callers can
 * pass their own instance instead, for example in previews or tests.
 */
@Composable
fun ForgotPasswordScreen(
    onDone: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // The state holder is kept, not its value, so .value is read where the field is drawn.
    val uiState = viewModel.forgotPasswordUiState
    // The focus manager is handed to the view model together with onDone when the button is
    // pressed.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.forgot_password),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        OutlinedTextField(
            value = uiState.value.email,
            onValueChange = { viewModel.forgotPasswordEmailChange(it) },
            label = { Text(stringResource(R.string.email)) },
            modifier = Modifier.fillMaxWidth()
        )

        // onDone runs only after the recovery email has been sent.
        Button(
            onClick = { viewModel.sendEmailForResetPassword(focusManager, onDone) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text("Send Email")
        }
    }
}
