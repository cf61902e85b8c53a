/*
 * Adapts the count methods onto the integer overload of the injected ActionTracker, giving each
 * kind of count its own event key.
 */
package com.norbenor.gastrokasse.firebasetracker.amounts

import com.norbenor.gastrokasse.firebasetracker.ActionTracker

class AmountsTracker(private val actionTracker: ActionTracker) : AmountsLogger {

    /**
     * Each key is used by exactly one method, so renaming a key changes the event name that count
     * is logged under, and reusing one would merge two kinds of count.
     */
    private companion object {
        const val PAID_VOUCHER_POSITIONS_AMOUNT = "PaidVoucherPositionsAmount"
        const val PRODUCT_AMOUNT = "ProductAmount"
        const val CATEGORY_AMOUNT = "CategoryAmount"
        const val ROOM_AMOUNT = "RoomAmount"
        const val TABLE_AMOUNT = "TableAmount"
        const val MOVE_POSITION_AMOUNT_TO_NEW_VOUCHER = "MovePositionAmountToNewVoucher"
        const val MOVE_POSITION_AMOUNT_TO_EXISTING_VOUCHER =
            "MovePositionAmountToExistingVoucher"
        const val MOVE_POSITION_AMOUNT_TO_NEW_TABLE = "MovePositionAmountToNewTable"
    }

    /**
     * Each method forwards the amount untouched; zero or negative values are passed through
     * without checks, and the result is whatever the tracker returns.
     */
    override fun logPaidVoucherPositionsAmount(amount: Int) =
        actionTracker.logEvent(PAID_VOUCHER_POSITIONS_AMOUNT, amount)

    override fun logProductAmount(amount: Int) =
        actionTracker.logEvent(PRODUCT_AMOUNT, amount)

    override fun logCategoryAmount(amount: Int) =
        actionTracker.logEvent(CATEGORY_AMOUNT, amount)

    override fun logRoomAmount(amount: Int) =
        actionTracker.logEvent(ROOM_AMOUNT, amount)

    override fun logTableAmount(amount: Int) =
        actionTracker.logEvent(TABLE_AMOUNT, amount)

    override fun logMovePositionsToNewVoucher(amount: Int) =
        actionTracker.logEvent(MOVE_POSITION_AMOUNT_TO_NEW_VOUCHER, amount)

    override fun logMovePositionsToExistingVoucher(amount: Int) =
        actionTracker.logEvent(MOVE_POSITION_AMOUNT_TO_EXISTING_VOUCHER, amount)

    override fun logMovePositionsToNewTable(amount: Int) =
        actionTracker.logEvent(MOVE_POSITION_AMOUNT_TO_NEW_TABLE, amount)
}
