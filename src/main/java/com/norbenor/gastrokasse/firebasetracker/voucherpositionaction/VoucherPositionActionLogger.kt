/*
 * Declares the four single voucher-position actions a logger reports.
 */
package com.norbenor.gastrokasse.firebasetracker.voucherpositionaction

interface VoucherPositionActionLogger {
    fun logEditAction()
    fun logCloneAction()
    fun logCancelAction()
    fun logDeleteAction()
}
