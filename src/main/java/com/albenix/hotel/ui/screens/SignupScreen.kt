/*
 * Builds a centred sign-up form with five fields mirroring SignupViewModel.uiState: name, email,
 * unique user name, password and confirmation. Each edit goes to its own on...Change setter. The
 * create-account button calls onSignUpClick with signedUp, and the view model later calls it with
 * a route. Two spinners follow separate flags: isLoadingInsideUniqueBox shows inside the
 * unique-name field during the availability check, and isLoading shows below the button during
 * account creation.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.R
import com.albenix.hotel.ui.commons.PasswordField
import com.albenix.hotel.ui.viewModels.SignupViewModel

/**
 * The fields of LinkAccountPage; the button makes a new email account instead of linking a guest.
 */
@Composable
fun SignupScreen(
    signedUp: (String) -> Unit,
    viewModel: SignupViewModel = hiltViewModel()
) {
    // .value is read once per composition, so every field in this pass shows the same snapshot of
    // the form.
    val uiState = viewModel.uiState.value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OutlinedTextField(
            value = uiState.name,
            onValueChange = { viewModel.onNameChange(it) },
            label = { Text("Name") },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = uiState.email,
            onValueChange = { viewModel.onEmailChange(it) },
            label = { Text("Email") },
            modifier = Modifier.fillMaxWidth()
        )
        // The 6 in the placeholder matches MIN_UNIQUE_NAME_LENGTH in SignupViewModel, which is the
        // length actually enforced, so the two must change together.
        OutlinedTextField(
            value = uiState.uniqueUserName,
            onValueChange = { viewModel.onUniqueNameChange(it) },
            label = { Text("Unique User Name") },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Minimum 6 characters") },
            trailingIcon = { if (viewModel.isLoadingInsideUniqueBox.value) { CircularProgressIndicator() } },
        )
        PasswordField(
            label = { Text("Password") },
            value = uiState.password,
            onValueChange = { viewModel.onPasswordChange(it) },
            modifier = Modifier.fillMaxWidth()
        )
        // The confirmation is compared with the password only when the button is pressed, inside
        // register, not while the user types.
        PasswordField(
            label = { Text("Confirm Password") },
            value = uiState.confirmPassword,
            onValueChange = { viewModel.onConfirmPasswordChange(it) },
            modifier = Modifier.fillMaxWidth()
        )

        // No checks happen here. register validates the fields and shows a snackbar for the first
        // one that fails.
        Button(
            onClick = { viewModel.onSignUpClick(signedUp) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.create_account))
        }

        // This spinner covers account creation only; the unique-name check uses the one inside its
        // field.
        if (viewModel.isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}
