/*
 * Callback that both row holders call with the tapped movable position.
 */
package com.norbenor.gastrokasse.split.move.doublecolumn

import com.norbenor.gastrokasse.split.move.MovableVoucherPosition

interface VoucherMoveListener {
    fun onVoucherPositionClick(
        voucherPosition: MovableVoucherPosition,
    )
}
