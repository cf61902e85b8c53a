/*
 * Read-only view of intention scopes plus counts of queued, pending and in-flight intentions.
 */
package com.norbenor.gastrokasse.offlinetools

import com.norbenor.gastrokasse.offlinetools.api.scope.IntentionScope

interface IntentionSyncDataSource {
	val intentions: List<IntentionScope>
	val intentionsCount: Int
	val notSynchronizedIntentionsAmount: Int
	val synchronizingIntentionsAmount: Int
}
