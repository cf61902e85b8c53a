/*
 * Realm record that groups a room's available vouchers, keyed by roomId; ROOM_ID names that field
 * for queries.
 */
package com.norbenor.gastrokasse.data.newvoucher.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AvailableVouchersWrapper : RealmObject() {

    @PrimaryKey
    var roomId: String? = null

    var vouchers: RealmList<AvailableVoucher>? = null

    companion object {
        const val ROOM_ID = "roomId"
    }
}
