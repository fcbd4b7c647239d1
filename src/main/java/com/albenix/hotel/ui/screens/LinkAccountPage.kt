/*
 * Shows a sign-up form for name, email, unique user name, password and password confirmation.
 * Every field value comes from the SignupViewModel's uiState, and each edit goes back through the
 * matching change handler. The page keeps no text of its own, so a keystroke appears only once the
 * view model writes it into uiState. Register passes the navigation callback to
 * onLinkAccountClick, and two loading flags drive the spinners.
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.ui.commons.PasswordField
import com.albenix.hotel.ui.viewModels.SignupViewModel

/**
 * When no model is passed, hiltViewModel supplies one tied to the current navigation entry or
 * owner, so screens sharing that owner share its state.
 */
@Composable
fun LinkAccountPage(
    openMainAndClearBackStack: (route: String) -> Unit,
    model: SignupViewModel = hiltViewModel()
) {


    val uiState = model.uiState
    val loading = model.isLoading
    val loadingInsideUniqueBox= model.isLoadingInsideUniqueBox

    // All five values come from a single snapshot of uiState taken in this composition, so the
    // fields always match one consistent state.
    val email = uiState.value.email
    val password = uiState.value.password
    val confirmPassword = uiState.value.confirmPassword
    val name = uiState.value.name
    val userName = uiState.value.uniqueUserName

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        OutlinedTextField(
            value = name,
            onValueChange = { model.onNameChange(it) },
            label = { Text("Name") },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = email,
            onValueChange = { model.onEmailChange(it) },
            label = { Text("Email") },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = userName,
            onValueChange = { model.onUniqueNameChange(it) },
            label = { Text("Unique User Name") },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Minimum 6 characters") },
            trailingIcon = { if (loadingInsideUniqueBox.value) { CircularProgressIndicator() }  },
        )
        PasswordField(
            label = { Text("Password") },
            value = password,
            onValueChange = { model.onPasswordChange(it) },
            modifier = Modifier.fillMaxWidth()
        )
        PasswordField(
            label = { Text("Confirm Password") },
            value = confirmPassword,
            onValueChange = { model.onConfirmPasswordChange(it) },
            modifier = Modifier.fillMaxWidth()
        )


        Button(
            onClick = {
                model.onLinkAccountClick(openMainAndClearBackStack)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Register")
        }


        // This spinner, below the button, depends only on isLoading and is separate from the user
        // name spinner.
        if (loading.value) {
            CircularProgressIndicator(
                modifier = Modifier.padding(16.dp)
            )
        }

    }

}
