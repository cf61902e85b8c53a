/*
 * Holds the Realm behind the shared storage interface and can wipe everything stored in it.
 */
package com.norbenor.gastrokasse.data

import com.norbenor.software.sdk.offlinetools.RealmStorage
import io.realm.DynamicRealm
import io.realm.Realm

class LocalStorage(
    override val realm: Realm
) : RealmStorage {
    /**
     * A dynamic Realm on the same configuration deletes every object in one transaction, and use
     * closes it afterwards.
     */
    fun clearAllData() = DynamicRealm.getInstance(realm.configuration).use { dynamicRealm ->
        dynamicRealm.executeTransaction {
            it.deleteAll()
        }
    }
}
