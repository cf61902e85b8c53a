/*
 * Realm record holding a new voucher name, keyed uniquely by voucher UUID.
 */
package com.norbenor.gastrokasse.data.voucheritem.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EditVoucherNameContainer : RealmObject() {
    @PrimaryKey
    open var voucherUuid:String? = null
    open var voucherName:String? = null

    companion object {
        /**
         * Must equal the property name above.
         */
        const val VOUCHER_UUID = "voucherUuid"
    }
}
