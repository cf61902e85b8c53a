/*
 * Realm record holding a guest count for a voucher, keyed uniquely by voucher UUID.
 */
package com.norbenor.gastrokasse.data.voucheritem.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EditGuestAmountContainer : RealmObject() {
    @PrimaryKey
    open var voucherUuid:String? = null
    open var guestAmount:Int? = null

    companion object {
        /**
         * Must equal the property name above.
         */
        const val VOUCHER_UUID = "voucherUuid"
    }
}
