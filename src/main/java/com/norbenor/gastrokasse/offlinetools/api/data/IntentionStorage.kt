/*
 * Persists intentions in the Realm instance taken from LocalStorage. Saving maps a container field
 * by field into a RealmIntention and writes it inside a transaction. Deletions and the fail-reason
 * update also run in their own transactions, selecting records by the uuid or followId field.
 * loadAll hands back the raw Realm query results rather than containers.
 */
package com.norbenor.gastrokasse.offlinetools.api.data

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.offlinetools.api.IntentionContainer
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention

class IntentionStorage (localStorage: LocalStorage) : IntentionDataSource{

    private val realm = localStorage.realm

    override fun save(intentionContainer: IntentionContainer) {
        // Converts the container into a persistable RealmIntention
        val simpleIntention = createSimpleIntention(intentionContainer)
        realm.executeTransaction {
                // insertOrUpdate writes a new record or overwrites the one sharing its primary
                // key.
                r-> r.insertOrUpdate(simpleIntention)
        }
    }

    override fun loadAll(): List<RealmIntention> {
        return realm.where(RealmIntention::class.java).findAll()
    }

    override fun remove(id: String) {
        realm.executeTransaction {
          // Deletes every record with this uuid; if none match, the transaction commits with no
          // change.
          it.where(RealmIntention::class.java).equalTo("uuid", id).findAll().deleteAllFromRealm()
        }
    }

    override fun removeByFollowId(followId: String) {
        realm.executeTransaction {
          it.where(RealmIntention::class.java).equalTo("followId", followId).findAll().deleteAllFromRealm()
        }
    }

    private fun createSimpleIntention(intentionContainer: IntentionContainer): RealmIntention {
        val intention = RealmIntention()
        intention.priority = intentionContainer.priority
        intention.followId = intentionContainer.intention.followId
        intention.uuid = intentionContainer.uuid
        intention.lastFailReason = intentionContainer.lastFailReason
        // Only the simple class name of the intention is kept, not the intention object;
        // simpleName is null for anonymous classes.
        intention.className = intentionContainer.intention::class.simpleName
        return intention
    }

    override fun saveLastFailReason(id: String, reason: String) {
       realm.executeTransaction {
          // findFirst gives null when no record has this uuid, and then nothing is written.
          val realmIntention = it.where(RealmIntention::class.java).equalTo("uuid", id).findFirst()
           realmIntention?.let { rI ->
               rI.lastFailReason = reason
               it.insertOrUpdate(rI)
           }

       }
    }
}
