/*
 * Hosts the signed-in navigation. One NavController is shared by the Scaffold's bottom bar and its
 * NavHost, and BottomBarViewModel decides whether the bar is shown. Screens receive lambdas rather
 * than the controller. Those lambdas build routes from the private constants, with an id appended
 * as a path segment. The detail destinations read that segment back as idArg or otherUserId.
 */
package com.albenix.hotel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.albenix.hotel.ui.commons.extensions.navigateAndClearBackStack
import com.albenix.hotel.ui.screens.CreateScreen
import com.albenix.hotel.ui.screens.DetailsForHomeScreen
import com.albenix.hotel.ui.screens.EditTaskScreen
import com.albenix.hotel.ui.screens.HomeScreen
import com.albenix.hotel.ui.screens.HomeWelcomeScreen
import com.albenix.hotel.ui.screens.LINK_ACC
import com.albenix.hotel.ui.screens.LinkAccountPage
import com.albenix.hotel.ui.screens.MAIN_SCREEN
import com.albenix.hotel.ui.screens.OthUsrPrfDetailScreen
import com.albenix.hotel.ui.screens.OtherUsersProfileScreen
import com.albenix.hotel.ui.screens.ProfileScreen
import com.albenix.hotel.ui.screens.SaveScreenDetails
import com.albenix.hotel.ui.screens.SavedScreen
import com.albenix.hotel.ui.screens.Screen
import com.albenix.hotel.ui.screens.SearchDetailScreen
import com.albenix.hotel.ui.screens.SearchScreen
import com.albenix.hotel.ui.viewModels.BottomBarViewModel

/**
 * Routes used only inside this graph; the detail ones are followed by a slash and one id.
 */
private const val MY_DESTINATIONS = "myDestinations"
private const val HOME_DETAIL = "homeDetail"
private const val EDIT_TRIP = "editTrip"
private const val SAVED_DETAIL = "savedDetail"
private const val SEARCH_DETAIL = "searchDetail"
private const val OTHER_USER_PROFILE = "otherUserProfile"
private const val OTHER_USER_TRIP = "otherUserTrip"

/**
 * This order is the left-to-right order of the bar's items.
 */
private val bottomItems = listOf(Screen.Home, Screen.Saved, Screen.Create, Screen.Search, Screen.Profile)

/**
 * The signed-in part of the app: the five bottom items over their screens. A userId or a
 * searchedDocId (from a share link) opens that profile or that trip once each time it changes.
 */
@Composable
fun BottomBar(userId: String?, searchedDocId: String?, viewModel: BottomBarViewModel) {
    // Remembered, so recomposition keeps the same controller and back stack.
    val navController = rememberNavController()
    val scaffoldState = rememberScaffoldState()
    // SnackbarManager's messages show here, above the bar, while the bar is up. Once it is gone
    // (MAIN_SCREEN), the MainScreen shown in its place shows them instead.
    if (viewModel.isBottomBarVisible.value) rememberAppState(scaffoldState)
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = BottomBarComposables.snackbarHost,
        bottomBar = {
            if (viewModel.isBottomBarVisible.value) {
                // Read as state, so the selected item updates after every navigation.
                val entry by navController.currentBackStackEntryAsState()
                BottomNavigation {
                    // An item is marked selected only when its route matches the current
                    // destination or one of its parent graphs.
                    bottomItems.forEach { screen ->
                        BottomNavigationItem(
                            selected = entry?.destination?.hierarchy?.any { it.route == screen.route } == true,
                            onClick = {
                                navController.navigate(screen.route) {
                                    // Tapping an item pops back to Home first, so tabs do not pile
                                    // up: Home, Saved, then Search leaves Home, Search.
                                    // launchSingleTop keeps a tapped current tab from being added
                                    // again.
                                    popUpTo(Screen.Home.route)
                                    launchSingleTop = true
                                }
                            },
                            icon = { Icon(screen.icon, contentDescription = null) },
                            label = { Text(stringResource(screen.resId)) }
                        )
                    }
                }
            }
        }
    ) { values ->
        NavHost(navController, Screen.Home.route, Modifier.padding(values)) {
            // Start destination; the welcome screen leads on to the trip list.
            composable(Screen.Home.route) {
                HomeWelcomeScreen(goToDestinationList = { navController.navigate(MY_DESTINATIONS) })
            }
            // The floating button opens the same route as the bar's Create item.
            composable(MY_DESTINATIONS) {
                HomeScreen(
                    onViewClick = { navController.navigate("$HOME_DETAIL/$it") },
                    onFloatingClick = { navController.navigate(Screen.Create.route) },
                    onTopBackClick = { navController.popBackStack() }
                )
            }
            // {idArg} takes the id that onViewClick appended: navigating to homeDetail/abc gives
            // idArg abc.
            composable("$HOME_DETAIL/{idArg}") {
                DetailsForHomeScreen(
                    onEditClick = { navController.navigate("$EDIT_TRIP/$it") },
                    onTopBackClick = { navController.popBackStack() }
                )
            }
            composable("$EDIT_TRIP/{idArg}") {
                // popBackStack(MY_DESTINATIONS, false) removes the entries above the list but
                // keeps the list itself. Home, myDestinations, homeDetail/abc, editTrip/abc
                // becomes Home, myDestinations.
                EditTaskScreen(openHomeScreen = { navController.popBackStack(MY_DESTINATIONS, false) })
            }
            composable(Screen.Create.route) {
                // Popping returns to whichever opened Create: the bar item or the list's floating
                // button.
                CreateScreen(popUpScreen = { navController.popBackStack() })
            }
            composable(Screen.Saved.route) {
                SavedScreen(onViewClick = { navController.navigate("$SAVED_DETAIL/$it") })
            }
            // Saved and search details both open a profile through the same otherUserProfile
            // route.
            composable("$SAVED_DETAIL/{idArg}") {
                SaveScreenDetails(
                    openOtherUserProfile = { navController.navigate("$OTHER_USER_PROFILE/$it") },
                    onTopBackClick = { navController.popBackStack() }
                )
            }
            composable(Screen.Search.route) {
                SearchScreen(onViewClick = { navController.navigate("$SEARCH_DETAIL/$it") })
            }
            composable("$SEARCH_DETAIL/{idArg}") {
                SearchDetailScreen(
                    openOtherUserProfile = { navController.navigate("$OTHER_USER_PROFILE/$it") },
                    onTopBackClick = { navController.popBackStack() }
                )
            }
            // The argument here is named otherUserId, not idArg; a share-link userId also lands
            // here.
            composable("$OTHER_USER_PROFILE/{otherUserId}") {
                OtherUsersProfileScreen(
                    onViewClick = { navController.navigate("$OTHER_USER_TRIP/$it") },
                    onTopBackClick = { navController.popBackStack() }
                )
            }
            composable("$OTHER_USER_TRIP/{idArg}") {
                OthUsrPrfDetailScreen(onTopBackClick = { navController.popBackStack() })
            }
            // The only screen given the power to hide the bar and to clear the whole back stack
            // for another route.
            composable(Screen.Profile.route) {
                ProfileScreen(
                    disappearBottomBar = viewModel::hideBottomBar,
                    openSigninOptionsClearBackStack = { navigateAndClearBackStack(navController, it) },
                    onLinkAccountClick = { navController.navigate(LINK_ACC) }
                )
            }
            composable(LINK_ACC) {
                // Linking ends on the profile ("profile"), which replaces the guest's one.
                LinkAccountPage(openMainAndClearBackStack = { route ->
                    navController.navigate(route) { popUpTo(Screen.Profile.route) { inclusive = true } }
                })
            }
            composable(MAIN_SCREEN, content = BottomBarComposables.mainScreenDestination)
        }
        // After the NavHost, so its graph is set when a share link navigates.
        LaunchedEffect(userId, searchedDocId) {
            // When both are set, the profile is pushed first and the trip detail on top, so Back
            // from the trip returns to that profile.
            userId?.let { navController.navigate("$OTHER_USER_PROFILE/$it") }
            searchedDocId?.let { navController.navigate("$SEARCH_DETAIL/$it") }
        }
    }
}
