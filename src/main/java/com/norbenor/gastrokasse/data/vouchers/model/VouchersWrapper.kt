/*
 * Caches one room's vouchers in Realm, keyed by room ID, so each room has one entry.
 */
package com.norbenor.gastrokasse.data.vouchers.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VouchersWrapper : RealmObject() {

    companion object {
        const val ROOM_ID = "roomId"
    }

    @PrimaryKey
    var roomId: String? = null
    var vouchers: RealmList<Voucher>? = null
}
