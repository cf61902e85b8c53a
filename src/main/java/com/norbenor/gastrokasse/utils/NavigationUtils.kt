package com.norbenor.gastrokasse.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates only when the current destination has the action, so a second tap while the first
 * navigation is under way, or an action the graph lacks, does nothing instead of throwing.
 */
fun Fragment.navigateSafe(navDirections: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(navDirections.actionId) != null) {
        navController.navigate(navDirections)
    }
}

@JvmName("navigateSafeFrom")
fun navigateSafe(fragment: Fragment, navDirections: NavDirections) = fragment.navigateSafe(navDirections)
