/*
 * Contract for queuing, running and querying intention scopes. The defaults add at priority 0,
 * keep duplicates and defer execution.
 */
package com.norbenor.gastrokasse.offlinetools

import com.norbenor.gastrokasse.offlinetools.api.Intention

interface GsdIntentionSyncManager {
    fun addIntention(intention: Intention, priority: Int = 0, executeImmediately: Boolean = false, allowDuplications: Boolean = true)

    fun execute()

    fun isActiveScopeExisting(followId: String): Boolean
}
