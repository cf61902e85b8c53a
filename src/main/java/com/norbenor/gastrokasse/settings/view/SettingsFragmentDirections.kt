/*
 * Builds one navigation action per settings destination; each action wraps only an action id and
 * no arguments, for SettingsFragment to hand to the navigator.
 */
package com.norbenor.gastrokasse.settings.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norbenor.gastrokasse.R

/**
 * The private constructor leaves this class as a holder of factory functions reached through the
 * companion. Each call returns a new ActionOnlyNavDirections, whose action id must be defined for
 * the settings destination in the navigation graph.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun openProfileSettings(): NavDirections = ActionOnlyNavDirections(R.id.open_profile_settings)

    fun openViewSettings(): NavDirections = ActionOnlyNavDirections(R.id.open_view_settings)

    fun openConnectionSettings(): NavDirections = ActionOnlyNavDirections(R.id.open_connection_settings)

    fun openLoginSettings(): NavDirections = ActionOnlyNavDirections(R.id.open_login_settings)

    fun openAutoLogoutSettings(): NavDirections = ActionOnlyNavDirections(R.id.open_auto_logout_settings)

    fun openSyncSettings(): NavDirections = ActionOnlyNavDirections(R.id.open_sync_settings)

    fun openPasswordSettings(): NavDirections = ActionOnlyNavDirections(R.id.open_password_settings)

    fun openBluetoothDevicesFragment(): NavDirections = ActionOnlyNavDirections(R.id.open_bluetooth_devices_fragment)

    fun openPrintSettings(): NavDirections = ActionOnlyNavDirections(R.id.open_print_settings)
  }
}
