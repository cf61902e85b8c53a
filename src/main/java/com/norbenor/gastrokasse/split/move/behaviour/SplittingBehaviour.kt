/*
 * Defines how voucher positions are moved off a source voucher, with the result reported through
 * the observer callback as a RepositoryResult.
 */
package com.norbenor.gastrokasse.split.move.behaviour

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition

interface SplittingBehaviour {
    fun move(sourceVoucherUuid: String, positions: List<VoucherPosition>, observer: (RepositoryResult<SplitStatus>) -> Unit)
}
