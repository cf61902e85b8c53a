/*
 * Wraps one voucher position with a count, the ids merged into it and an unprinted flag.
 */
package com.norbenor.gastrokasse.voucherdetails.model

import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import java.util.UUID

data class CumulatedVoucherPosition(
    val voucherPosition: VoucherPosition,
    val amount: Int = 1,
    val cumulatedPositionsIds: MutableList<String> = mutableListOf(),
    val isUnprinted: Boolean = false
) {
    /**
     * Generated in the class body, so equals, hashCode and copy ignore it, and each copy gets a
     * fresh value.
     */
    val uuid: String = UUID.randomUUID().toString()
}
