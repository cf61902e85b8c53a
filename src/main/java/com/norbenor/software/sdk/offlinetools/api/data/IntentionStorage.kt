/*
 * Persists intentions in Realm by flattening each container into a RealmIntention record holding
 * its priority, followId, uuid, last fail reason and the intention's simple class name. Each write
 * runs in its own executeTransaction on the realm taken from RealmStorage at construction. Deletes
 * match uuid or followId.
 */
package com.norbenor.software.sdk.offlinetools.api.data

import com.norbenor.software.sdk.offlinetools.RealmStorage
import com.norbenor.software.sdk.offlinetools.api.IntentionContainer
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention

import io.realm.Realm
import io.realm.kotlin.where

class IntentionStorage(localStorage: RealmStorage) : IntentionDataSource {

    private val realm: Realm = localStorage.realm

    /**
     * @param intentionContainer to save
     */
    override fun save(intentionContainer: IntentionContainer) {
        val intention = createSimpleIntention(intentionContainer = intentionContainer)
        realm.executeTransaction {
            it.insertOrUpdate(intention)
        }
    }

    /**
     * @return all saved intentions
     */
    override fun loadAll(): List<RealmIntention> {
        val query = realm.where<RealmIntention>()
        val result = query.findAll()
        // The RealmResults is returned as a List and stays live and bound to this realm's thread.
        return result
    }

    override fun remove(id: String) {
        realm.executeTransaction {
            val query = it.where<RealmIntention>()
            // This deletes every record with that uuid. If nothing matches, it does nothing.
            query.equalTo("uuid", id).findAll().deleteAllFromRealm()
        }
    }

    override fun removeByFollowId(followId: String) {
        realm.executeTransaction {
            val query = it.where<RealmIntention>()
            query.equalTo("followId", followId).findAll().deleteAllFromRealm()
        }
    }

    private fun createSimpleIntention(intentionContainer: IntentionContainer): RealmIntention {
        val intention = RealmIntention()
        intention.priority = intentionContainer.priority
        intention.followId = intentionContainer.intention.followId
        intention.uuid = intentionContainer.uuid
        intention.lastFailReason = intentionContainer.lastFailReason
        // Only the simple class name is stored, not the intention's own data beyond followId.
        intention.className = intentionContainer.intention::class.simpleName
        return intention
    }

    override fun saveLastFailReason(id: String, reason: String) {
        realm.executeTransaction {
            val query = it.where<RealmIntention>()
            // findFirst gives null when no record has this uuid, and the ?. then skips the update,
            // so an unknown id is ignored.
            val result = query.equalTo("uuid", id).findFirst()
            result?.apply {
                this.lastFailReason = reason
                it.insertOrUpdate(this)
            }
        }
    }
}
