/*
 * Represents one entry in the list of split targets: a new table, an active voucher or an inactive
 * available voucher, each with an id.
 */
package com.norbenor.gastrokasse.split.model

import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.vouchers.model.Voucher

data class SplitVoucherItem(
    val type: Type
) {
    sealed class Type(val id: String?) {

        /**
         * The new-table entry uses a fixed constant id, while the other two take objectID from
         * their voucher, which may be null.
         */
        object SplitToNewTable : Type(SPLIT_TO_NEW_TABLE_ID)

        class Active(val activeVoucher: Voucher) : Type(activeVoucher.objectID)
        class Inactive(val inactiveVoucher: AvailableVoucher) : Type(inactiveVoucher.objectID)
    }

    private companion object {
        private const val SPLIT_TO_NEW_TABLE_ID = "SPLIT_TO_NEW_TABLE_ID"
    }
}
