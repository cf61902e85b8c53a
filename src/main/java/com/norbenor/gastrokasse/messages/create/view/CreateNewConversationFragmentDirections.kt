/*
 * A navigation helper with a private constructor whose only factory builds the action to the
 * messages dashboard, with no arguments.
 */
package com.norbenor.gastrokasse.messages.create.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norbenor.gastrokasse.R

class CreateNewConversationFragmentDirections private constructor() {
    companion object {
        fun messagesDashboardFragmentAction(): NavDirections = ActionOnlyNavDirections(R.id.messages_dashboard_fragment_action)
    }
}
