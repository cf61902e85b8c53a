package com.norbenor.gastrokasse.data

import io.realm.DynamicRealm
import io.realm.Realm

class LocalStorage(
    val realm: Realm
) {
    /**
     * Opens a DynamicRealm on the same configuration so deleteAll clears every stored class.
     */
    fun clearAllData() = DynamicRealm.getInstance(realm.configuration).executeTransaction {
        it.deleteAll()
    }
}
