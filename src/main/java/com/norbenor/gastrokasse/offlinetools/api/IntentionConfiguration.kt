/*
 * Settings filled in by the builder's block. Both fields stay null unless their setter is called,
 * and a later call overwrites an earlier one.
 */
package com.norbenor.gastrokasse.offlinetools.api

import com.norbenor.gastrokasse.offlinetools.api.configuration.ScopeConfig
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention

class IntentionConfiguration {
	internal var scopeConfig: ScopeConfig? = null
	internal var intentionActionListener: IntentionActionListener? = null

	/**
	 * sortFunction maps a stored RealmIntention back to an Intention.
	 */
	internal fun scope(id: String, sortFunction: (RealmIntention) -> Intention) {
		scopeConfig = ScopeConfig(id, sortFunction)
	}

	internal fun intentionActionListener(newIntentionActionListener: IntentionActionListener) {
		intentionActionListener = newIntentionActionListener
	}
}
