/*
 * Contract for queuing and running intentions; by default addIntention uses priority 0, defers
 * execution and allows duplicates.
 */
package com.norbenor.software.sdk.offlinetools

import com.norbenor.software.sdk.offlinetools.api.Intention

interface GsdIntentionSyncManager {
    fun addIntention(
        intention: Intention,
        priority: Int = 0,
        executeImmediately: Boolean = false,
        allowDuplications: Boolean = true
    )

    suspend fun execute()

    fun isActiveScopeExisting(followId: String): Boolean
}
