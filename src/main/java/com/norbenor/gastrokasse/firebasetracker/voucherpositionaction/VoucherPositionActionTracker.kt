/*
 * Maps each of the four single voucher-position actions to one ActionTracker.logEvent call,
 * sharing "VoucherPositionAction" as the first argument, so the actions differ only by the second.
 */
package com.norbenor.gastrokasse.firebasetracker.voucherpositionaction

import com.norbenor.gastrokasse.firebasetracker.ActionTracker

class VoucherPositionActionTracker(
    private val actionTracker: ActionTracker
) : VoucherPositionActionLogger {
    override fun logEditAction() {
        actionTracker.logEvent(VOUCHER_POSITION_ACTION, EDIT)
    }

    override fun logCloneAction() {
        actionTracker.logEvent(VOUCHER_POSITION_ACTION, CLONE)
    }

    override fun logCancelAction() {
        actionTracker.logEvent(VOUCHER_POSITION_ACTION, CANCEL)
    }

    override fun logDeleteAction() {
        actionTracker.logEvent(VOUCHER_POSITION_ACTION, DELETE)
    }

    /**
     * Each constant is passed verbatim to logEvent, so renaming a value changes the logged string
     * itself.
     */
    private companion object {
        const val VOUCHER_POSITION_ACTION = "VoucherPositionAction"
        const val EDIT = "Edit"
        const val CLONE = "Clone"
        const val CANCEL = "Cancel"
        const val DELETE = "Delete"
    }
}
