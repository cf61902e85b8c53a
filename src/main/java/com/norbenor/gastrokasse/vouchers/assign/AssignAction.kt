/*
 * A Realm-stored record of which owner a voucher, keyed by its UUID, should be assigned to.
 */
package com.norbenor.gastrokasse.vouchers.assign

import com.norbenor.gastrokasse.data.vouchers.model.Owner
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignAction : RealmObject() {

    var owner: Owner? = null

    /**
     * There is one record per voucher UUID.
     */
    @PrimaryKey
    var voucherUuid: String? = null

    companion object {
        const val VOUCHER_UUID = "voucherUuid"
    }
}
