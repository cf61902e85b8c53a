/*
 * Four callbacks, each taking a position id, for moving toward the source or target voucher.
 */
package com.norbenor.gastrokasse.split.move.single

interface SingleColumnVoucherMoveListener {

    fun moveToSourceVoucher(positionId: String)

    fun moveToTargetVoucher(positionId: String)

    fun moveAllToSourceVoucher(positionId: String)

    fun moveAllToTargetVoucher(positionId: String)

}
