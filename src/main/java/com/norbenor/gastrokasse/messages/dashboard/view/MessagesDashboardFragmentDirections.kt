/*
 * Provides the single navigation action to the create-new-conversation screen; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.norbenor.gastrokasse.messages.dashboard.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

class MessagesDashboardFragmentDirections private constructor() {
    companion object {
        fun openCreateNewConversationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.open_create_new_conversation_fragment)

    }
}
