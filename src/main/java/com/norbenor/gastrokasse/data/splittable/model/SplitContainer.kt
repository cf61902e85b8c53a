/*
 * Realm model that links a source voucher, a target voucher and table, and a list of position
 * uuids, grouped by followId.
 */
package com.norbenor.gastrokasse.data.splittable.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SplitContainer : RealmObject() {

    companion object {
        /**
         * These are the Realm field names used in queries, so renaming a property below means
         * changing them to match.
         */
        const val ID = "id"
        const val FOLLOW_ID = "followId"
    }

    @PrimaryKey
    var id: String? = null
    var storeTime: String? = null
    var followId: String? = null
    var sourceVoucherUuid: String? = null
    var targetVoucherUuid: String? = null
    var targetTableId: String? = null
    var positionsUuids: RealmList<String>? = null

    /**
     * Returns false for an empty list, and a null uuid never equals a given String id.
     */
    fun isRelatedToAnyVoucher(voucherIds: List<String>): Boolean {
        return voucherIds.any { it == sourceVoucherUuid || it == targetVoucherUuid }
    }
}
