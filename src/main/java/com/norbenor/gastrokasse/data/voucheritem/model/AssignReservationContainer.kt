/*
 * Realm record linking one voucher UUID, its primary key, to a reservation id.
 */
package com.norbenor.gastrokasse.data.voucheritem.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignReservationContainer : RealmObject() {
    @PrimaryKey
    open var voucherUuid:String? = null
    open var reservationId:String? = null

    companion object {
        /**
         * Must equal the property name above.
         */
        const val VOUCHER_UUID = "voucherUuid"
    }
}
