/*
 * Builds the profile screen: the signed-in user and their stored data are collected from the view
 * model's flows, and the user's isAnonymous flag picks which profile body is shown. Log Out and
 * Delete Account open a shared yes/no dialog, whose visibility lives in two remembered flags.
 * Confirming hands the navigation callbacks to the view model. A feedback link opens a form
 * through the view model.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.albenix.hotel.service.User
import com.albenix.hotel.service.UserData
import com.albenix.hotel.ui.viewModels.LoginViewModel

/**
 * disappearBottomBar and openSigninOptionsClearBackStack are only forwarded to the view model's
 * logout and delete actions. onLinkAccountClick is used only in the anonymous branch.
 */
@Composable
fun ProfileScreen(
    disappearBottomBar : () -> Unit,
    openSigninOptionsClearBackStack : (String) -> Unit,
    viewModel: LoginViewModel = hiltViewModel(),
    onLinkAccountClick : () -> Unit
) {


    // Read during composition, because a composition local cannot be read from inside the click
    // lambdas that later pass it to openGoogleForm.
    val context = LocalContext.current

    // The initial values are shown until each flow emits, so the first frame's branch depends on
    // the defaults of User().
    val userState = viewModel.currentUser.collectAsState(initial = User())
    val userDataState = viewModel.usersData.collectAsState(initial = UserData())
    // Read when the view model was made; unlike the two values above, it is not collected as state.
    val userEmail = viewModel.userEmail

    // Recomputed on each recomposition, so the layout switches between the two bodies as soon as
    // currentUser emits a new user.
    val anonymous = userState.value.isAnonymous

    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open dialog closes on rotation.
    var showLogoutDialog by remember {
        mutableStateOf(false)
    }

    var showDeleteAccountDialog by remember {
        mutableStateOf(false)
    }

    // Dismissing or pressing No clears the flag and removes the dialog. Yes only calls the view
    // model and leaves the flag as it is.
    if(showLogoutDialog){
        ConfirmDialog(onDismissRequest =
        {
            showLogoutDialog = false
        },
            onYesClicked =
            {
                viewModel.onLogoutClick(
                    openSigninOptionsClearBackStack,
                    disappearBottomBar
                )
            },
            onNoClicked = {
                showLogoutDialog = false
            })
    }

    // Same pattern as the logout dialog, but Yes calls onDeleteAccountClick.
    if(showDeleteAccountDialog){
        ConfirmDialog(onDismissRequest =
        {
            showDeleteAccountDialog = false
        },
            onYesClicked =
            {
                viewModel.onDeleteAccountClick(
                    openSigninOptionsClearBackStack,
                    disappearBottomBar
                )
            },
            onNoClicked = {
                showDeleteAccountDialog = false
            })
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (!anonymous) {
            // The State object itself is passed rather than its value, so the child reads
            // userDataState.value and recomposes on changes.
            ProfileForRealUser(
                userEmail,
                userDataState)
        } else {
            // Here the second lambda logs out directly, without the confirmation dialog, and the
            // third opens the feedback form.
            ProfileForAnonymousUser(
                onLinkAccountClick,
                {
                viewModel.onLogoutClick(
                    openSigninOptionsClearBackStack,
                    disappearBottomBar
                )
                },
                {viewModel.openGoogleForm(context)}
            )
        }

        // Shown for both anonymous and signed-in users, below whichever profile body was chosen.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Button(
                onClick = { showLogoutDialog = true },
                modifier = Modifier
                    .padding(start = 0.dp, top = 2.dp, end = 0.dp)
                    .fillMaxWidth()
            ) {
                Text(text = "Log Out")
            }

            OutlinedButton(
                onClick = { showDeleteAccountDialog = true },
                modifier = Modifier
                    .padding(start = 0.dp, top = 5.dp, end = 0.dp)
                    .fillMaxWidth()
                    .align(Alignment.End)
            ){
                Text(text = "Delete Account")
            }
        }

        // Padding is start 10dp, top 30dp, end 0dp, with the bottom left at its default of 0.
        Column(modifier = Modifier
            .padding(10.dp,30.dp,0.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Text(text = "This App is for you, so feel free to suggest improvements and bugs.")
            TextButton(
                onClick = {
                viewModel.openGoogleForm(context)
                },
                modifier = Modifier.align(Alignment.End)
                ) {
                Text(text = "Share you Thoughts")
            }
        }


    }// end of column
}

/**
 * The dialog does not hide itself. Each callback must clear the caller's flag for the dialog to
 * leave the composition, and onDismissRequest fires on back press or on a tap outside it.
 */
@Composable
fun ConfirmDialog(onDismissRequest : () -> Unit, onYesClicked : () -> Unit, onNoClicked: () -> Unit){
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { Button (onClick = onYesClicked) {
            Text(text = "Yes")
        } },
        dismissButton = { Button(onClick = onNoClicked) {
            Text(text = "No")
        } },
        title = { Text(text = "Confirm") },
        text = { Text(text = "Are you sure?") }
    )
}
