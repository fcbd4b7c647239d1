/*
 * Both helpers avoid stacking a route on itself; the second also pops the whole graph, start
 * destination included, leaving the new route alone on the stack.
 */
package com.albenix.hotel.ui.commons.extensions

import androidx.navigation.NavHostController

fun navigateSingleTop(navController: NavHostController, route: String) {
    navController.navigate(route) { launchSingleTop = true }
}

fun navigateAndClearBackStack(navController: NavHostController, route: String) {
    navController.navigate(route) {
        launchSingleTop = true
        popUpTo(navController.graph.id) { inclusive = true }
    }
}
