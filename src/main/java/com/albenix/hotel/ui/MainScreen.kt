/*
 * Gates the entry UI on a connectivity probe, then hosts the sign-in navigation graph inside a
 * Scaffold. MainScreen runs a one-time effect that probes the network and flags a snackbar. While
 * the probe fails it shows an offline panel with a retry button. Once the probe succeeds it shows
 * a NavHost whose start route depends on whether the LoginViewModel already has a user.
 * rememberAppState ties the Scaffold's snackbar state to SnackbarManager through AppStateClass,
 * and resources() supplies Resources that track configuration changes.
 */
package com.albenix.hotel.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.albenix.hotel.AppStateClass
import com.albenix.hotel.network.NetworkUtils
import com.albenix.hotel.ui.commons.extensions.navigateAndClearBackStack
import com.albenix.hotel.ui.commons.extensions.navigateSingleTop
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.screens.BOTTOMBAR_SCREEN
import com.albenix.hotel.ui.screens.FORGOT_PASSWORD_SCREEN
import com.albenix.hotel.ui.screens.ForgotPasswordScreen
import com.albenix.hotel.ui.screens.LOGIN_SCREEN
import com.albenix.hotel.ui.screens.LoginPage
import com.albenix.hotel.ui.screens.REGISTER_SIGNUP_SCREEN
import com.albenix.hotel.ui.screens.SIGNIN_OPTIONS_SCREEN
import com.albenix.hotel.ui.screens.SignInOptions
import com.albenix.hotel.ui.screens.SignupScreen
import com.albenix.hotel.ui.viewModels.BottomBarViewModel
import com.albenix.hotel.ui.viewModels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Composable
fun MainScreen(
    viewModel: LoginViewModel = hiltViewModel(),
    userId: String? = null,
    searchedDocId: String? = null
) {
    val context = LocalContext.current
    // These flags live only as long as MainScreen stays in composition; a fresh entry starts
    // offline and not loading.
    val showNoInternetSnackbar = remember { mutableStateOf(false) }
    val showConnectedSnackbar = remember { mutableStateOf(false) }
    val isNetworkAvailable = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }

    // Read so this composable observes the snackbar flags
    showNoInternetSnackbar.value
    showConnectedSnackbar.value

    // Keyed on Unit, so the probe runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        isLoading.value = true
        // The result is stored before the delay, so when online the branch below switches to the
        // Scaffold at once; the spinner is only seen during the one-second wait after a failed
        // probe.
        isNetworkAvailable.value = NetworkUtils.isNetworkAvailable(context)
        delay(1000)
        isLoading.value = false
        if (!isNetworkAvailable.value) {
            showNoInternetSnackbar.value = true
        } else {
            showConnectedSnackbar.value = true
        }
        isLoading.value = false
    }
    // Before the effect first runs, both flags are false, so this panel briefly shows the offline
    // text.
    if (!isNetworkAvailable.value) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isLoading.value) {
                CircularProgressIndicator()
            } else {
                Text("No Internet Connection")
            }
            // Retry probes synchronously without setting isLoading, so no spinner appears; a
            // successful probe flips the branch to the Scaffold on the next recomposition.
            OutlinedButton(
                onClick = {
                    isNetworkAvailable.value = NetworkUtils.isNetworkAvailable(context)
                    if (isNetworkAvailable.value) {
                        showConnectedSnackbar.value = true
                    } else {
                        showNoInternetSnackbar.value = true
                    }
                },
                modifier = Modifier.padding(16.dp),
                content = MainScreenComposables.retryButtonContent
            )
        }
    } else {
        val scaffoldState = rememberScaffoldState()
        // Both values are read from the view model on each recomposition; hasUser picks the start
        // route and loadForAnonymous drives the anonymous-sign-in spinner.
        val hasUser = viewModel.hasUser
        val loadForAnonymous = viewModel.isLoadForAnonymous
        val navController = rememberNavController()
        // While the bottom bar is up, its own Scaffold shows the messages, above the bar.
        if (navController.currentBackStackEntryAsState().value?.destination?.route != BOTTOMBAR_SCREEN) rememberAppState(scaffoldState)
        // For example, a signed-in user starts on the bottom bar, while hasUser false starts on
        // the sign-in options.
        val startDestination = if (hasUser) BOTTOMBAR_SCREEN else SIGNIN_OPTIONS_SCREEN

        Scaffold(
            snackbarHost = MainScreenComposables.snackbarHost,
            scaffoldState = scaffoldState,
            content = { values ->
                NavHost(
                    navController,
                    startDestination,
                    Modifier.padding(values)
                ) {
                    composable(SIGNIN_OPTIONS_SCREEN) {
                        SignInOptions(
                            goToRegisterScreen = { navigateSingleTop(navController, REGISTER_SIGNUP_SCREEN) },
                            onLoginButtonClick = { navController.navigate(LOGIN_SCREEN) },
                            onAnonymousClick = {
                                viewModel.signInAnonymously {
                                    // The destination handed back by signInAnonymously is passed
                                    // on unchanged to navigateAndClearBackStack.
                                    navigateAndClearBackStack(navController, it)
                                }
                            },
                            isLoading = loadForAnonymous.value
                        )
                    }
                    composable(BOTTOMBAR_SCREEN) {
                        // Inside the NavHost, viewModel() is scoped to this back stack entry, so
                        // the BottomBarViewModel is cleared once the entry is popped; userId and
                        // searchedDocId are forwarded unchanged.
                        BottomBar(userId, searchedDocId, viewModel<BottomBarViewModel>())
                    }
                    composable(LOGIN_SCREEN) {
                        LoginPage(
                            signedIn = { navigateAndClearBackStack(navController, it) },
                            forgotPassword = { navigateSingleTop(navController, FORGOT_PASSWORD_SCREEN) }
                        )
                    }
                    composable(REGISTER_SIGNUP_SCREEN) {
                        SignupScreen(signedUp = { navigateAndClearBackStack(navController, it) })
                    }
                    composable(FORGOT_PASSWORD_SCREEN) {
                        // Finishing the reset flow goes to LOGIN_SCREEN through navigateSingleTop.
                        ForgotPasswordScreen({ navigateSingleTop(navController, LOGIN_SCREEN) })
                    }
                }
            })
    }
}

@Composable
fun rememberAppState(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    snackBarManager: SnackbarManager = SnackbarManager,
    resources: Resources = resources(),
    coroutineScope: CoroutineScope = rememberCoroutineScope())=
    remember(scaffoldState,snackBarManager,resources,coroutineScope) {
        AppStateClass(scaffoldState, snackBarManager, resources, coroutineScope)
    }
@Composable
@ReadOnlyComposable
fun resources(): Resources{
    // Reading the configuration makes this call recompose on configuration changes, so the
    // returned Resources reflect the current configuration.
    LocalConfiguration.current
    return LocalContext.current.resources
}
