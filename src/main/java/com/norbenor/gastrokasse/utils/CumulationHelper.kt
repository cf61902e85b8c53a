/*
 * Splits a voucher's positions into unprinted, printed and canceled lists of
 * CumulatedVoucherPosition. Unprinted positions keep one entry each, printed ones are merged by
 * getCumulatedPositions, and canceled ones are laid out as positive entries, each followed by its
 * matching negative entry. A null list gives an empty result in every public method.
 */
package com.norbenor.gastrokasse.utils

import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition

object CumulationHelper {

    /**
     * Amounts for single canceled entries: a positive cancellation counts one, its negative
     * counterpart minus one.
     */
    private const val POSITIVE_POSITION_AMOUNT = 1
    private const val NEGATIVE_POSITION_AMOUNT = -1

    fun getUnprintedPositions(positions: List<VoucherPosition>?): List<CumulatedVoucherPosition> {
        // Removed positions are dropped here, and each remaining position keeps its own entry
        // without merging.
        return positions
            ?.filter { it.isUnprinted && !it.isRemoved }
            .orEmpty()
            .map { CumulatedVoucherPosition(it, isUnprinted = true) }
    }

    fun getPrintedPositions(positions: List<VoucherPosition>?): List<CumulatedVoucherPosition> {
        // Canceled positions are left to getCanceledPositions, and the rest are merged, so two
        // equal printed positions show as one entry with amount 2.
        return positions
            ?.filter { !it.isUnprinted && !it.isCanceled }
            ?.let { getCumulatedPositions(it) }
            .orEmpty()
    }

    fun getCanceledPositions(positions: List<VoucherPosition>?): List<CumulatedVoucherPosition> {
        // A mutable copy, so that each matched negative can be taken out and never paired with a
        // second positive.
        val negativePositions = getNegativeCanceledPositions(positions).toMutableList()
        val positivePositions = getPositiveCanceledPositions(positions)

        // Each positive cancellation is followed by its matching negative counterpart, if one exists
        return positivePositions.flatMap { positionPair ->
            val positions = mutableListOf(CumulatedVoucherPosition(positionPair, POSITIVE_POSITION_AMOUNT))
            val negativePosition = findNegativePosition(negativePositions, positionPair)
            if (negativePosition != null) {
                positions += CumulatedVoucherPosition(negativePosition, NEGATIVE_POSITION_AMOUNT)
                // Because of this removal, two equal positives need two negatives; with only one,
                // the second positive stays alone, and negatives left without a partner do not
                // appear in the result.
                negativePositions.remove(negativePosition)
            }
            positions
        }
    }

    private fun getPositiveCanceledPositions(positions: List<VoucherPosition>?): List<VoucherPosition> {
        return positions
            ?.filter { it.isPositiveCanceled }
            .orEmpty()
    }

    private fun getNegativeCanceledPositions(positions: List<VoucherPosition>?): List<VoucherPosition> {
        return positions
            ?.filter { it.isNegativeCanceled }
            .orEmpty()
    }

    /**
     * Positions with the same hashCodeForInvoice form one entry. The first one stands for the
     * group. Example: three equal positions give amount 3 with three uuids. A null uuid
     * throws. Groups keep the order in which they first appear.
     */
    fun getCumulatedPositions(positions: List<VoucherPosition>): List<CumulatedVoucherPosition> {
        val hashPositionsList = positions.groupBy { it.hashCodeForInvoice() }
        return hashPositionsList.values.map { positions ->
            val positionUuids = positions.map { it.uuid!! }
            CumulatedVoucherPosition(
                voucherPosition = positions.first(),
                amount = positions.size,
                cumulatedPositionsIds = positionUuids.toMutableList()
            )
        }
    }

    private fun findNegativePosition(
        negativePositions: List<VoucherPosition>,
        positivePosition: VoucherPosition
    ): VoucherPosition? {
        // Pairing is decided by equalsNegativePosition, and the first match in list order wins.
        return negativePositions.firstOrNull { it.equalsNegativePosition(positivePosition) }
    }
}
