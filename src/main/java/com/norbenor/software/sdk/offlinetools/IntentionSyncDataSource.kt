/*
 * Read-only view of intention scopes, with counts of their intentions by synchronization state.
 */
package com.norbenor.software.sdk.offlinetools

import com.norbenor.software.sdk.offlinetools.api.scope.IntentionScope

interface IntentionSyncDataSource {
    val intentions: List<IntentionScope>
    val synchronizingIntentionsAmount: Int
    val notSynchronizedIntentionsAmount: Int
    val intentionsCount: Int
}
