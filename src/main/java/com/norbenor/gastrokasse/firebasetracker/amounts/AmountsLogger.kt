/*
 * Records counts of domain actions, one method per kind of count.
 */
package com.norbenor.gastrokasse.firebasetracker.amounts

/**
 * Callers pass the number of items involved, such as how many positions were moved.
 */
interface AmountsLogger {
    fun logPaidVoucherPositionsAmount(amount: Int)
    fun logProductAmount(amount: Int)
    fun logCategoryAmount(amount: Int)
    fun logRoomAmount(amount: Int)
    fun logTableAmount(amount: Int)
    fun logMovePositionsToNewVoucher(amount: Int)
    fun logMovePositionsToExistingVoucher(amount: Int)
    fun logMovePositionsToNewTable(amount: Int)
}
