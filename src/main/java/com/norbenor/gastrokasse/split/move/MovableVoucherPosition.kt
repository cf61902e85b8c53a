/*
 * Tracks how many units of one cumulated position stay on the source and how many move to the
 * target.
 */
package com.norbenor.gastrokasse.split.move

import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition

data class MovableVoucherPosition(
    val cumulatedVoucherPosition: CumulatedVoucherPosition
) {
    /**
     * A null objectID falls back to an empty string.
     */
    val objectId = cumulatedVoucherPosition.voucherPosition.objectID ?: ""
    /**
     * All units start on the source. These counts are outside the constructor, so they do not
     * affect equals or hashCode.
     */
    var sourceCount = cumulatedVoucherPosition.amount
    var targetCount = 0
}
