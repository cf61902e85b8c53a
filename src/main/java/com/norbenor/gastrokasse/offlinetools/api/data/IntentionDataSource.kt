/*
 * Declares persistence for intentions: saving a container, loading all stored RealmIntention
 * records, deleting by uuid or followId, and storing a failure reason.
 */
package com.norbenor.gastrokasse.offlinetools.api.data

import com.norbenor.gastrokasse.offlinetools.api.IntentionContainer
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention

interface IntentionDataSource {

    fun save(intentionContainer: IntentionContainer)

    fun loadAll(): List<RealmIntention>

    fun remove(id: String)

    fun removeByFollowId(followId: String)

    fun saveLastFailReason(id: String, reason: String)
}
