/*
 * Declares persistent intention storage: writes take an IntentionContainer, loadAll returns
 * RealmIntention records, and removal works by id or by followId.
 */
package com.norbenor.software.sdk.offlinetools.api.data

import com.norbenor.software.sdk.offlinetools.api.IntentionContainer
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention

/** Persistent storage of intentions */
interface IntentionDataSource {
    fun save(intentionContainer: IntentionContainer)

    fun loadAll(): List<RealmIntention>

    fun remove(id: String)

    fun removeByFollowId(followId: String)

    fun saveLastFailReason(id: String, reason: String)
}
