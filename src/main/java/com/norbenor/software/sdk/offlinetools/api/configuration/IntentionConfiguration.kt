package com.norbenor.software.sdk.offlinetools.api.configuration

import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionActionListener
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention

class IntentionConfiguration {
    /**
     * Both settings stay null unless the init block sets them.
     */
    internal var intentionActionListener: IntentionActionListener? = null
    internal var scopeMapper: ((RealmIntention) -> Intention)? = null

    /**
     *  Lambda to map input data are coming from remote/local db to interface Intention
     */
    fun scopeMapper(mapper: (RealmIntention) -> Intention) {
        // Calling again replaces the earlier mapper; only the last one is kept.
        scopeMapper = mapper
    }

    /**
     *  Called this to proceed writing your event logger and listening events about intentionActions
     */
    fun intentionActionListener(newIntentionActionListener: IntentionActionListener) {
        intentionActionListener = newIntentionActionListener
    }

}
