/*
 * Realm model for the one stored sync record, keeping its last sync date as a string.
 */
package com.norbenor.gastrokasse.data.syncstatus

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SyncStatus : RealmObject() {

    companion object {
        const val SYNC_STATUS_ID = "id"
        const val SYNC_STATUS_ID_VALUE = "CATEGORIES_PRODUCTS_SYNC"
    }

    /**
     * The fixed default key makes every saved instance replace the same row.
     */
    @PrimaryKey
    var id: String = SYNC_STATUS_ID_VALUE
    var lastSyncDate: String = ""

}
