/*
 * Builds the navigation action, with no arguments, that leads to the libraries screen. The private
 * constructor leaves the companion factory as the only way in.
 */
package com.norbenor.gastrokasse.appinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

class ApplicationInfoFragmentDirections private constructor() {
    companion object {
        fun openLibrariesFragment(): NavDirections = ActionOnlyNavDirections(R.id.open_libraries_fragment)
    }
}
