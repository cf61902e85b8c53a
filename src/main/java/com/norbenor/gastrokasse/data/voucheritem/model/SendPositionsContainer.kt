/*
 * Realm record holding a batch of voucher positions with store time and device id; keyed by its
 * own id rather than voucherUuid, so one voucher can have several.
 */
package com.norbenor.gastrokasse.data.voucheritem.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SendPositionsContainer : RealmObject() {
    @PrimaryKey
    open var id:String? = null
    open var followId:String? = null
    open var voucherUuid:String? = null
    open var positions:RealmList<VoucherPosition>? = null
    open var storeTime:String? = null
    open var deviceId:String? = null


    companion object {
        const val ID = "id"
        /**
         * Both constants are property names used in Realm queries.
         */
        const val FOLLOW_ID = "followId"
    }
}
