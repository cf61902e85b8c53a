/*
 * Supplies navigation directions for the two setup actions, using the same action ids the fragment
 * navigates with directly.
 */
package com.norbenor.gastrokasse.lock.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

class LockScreenSettingsFragmentDirections private constructor() {
    companion object {
        fun openNewPin(): NavDirections = ActionOnlyNavDirections(R.id.open_new_pin)
        fun openNewPattern(): NavDirections = ActionOnlyNavDirections(R.id.open_new_pattern)
    }
}
