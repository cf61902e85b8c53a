/*
 * Logs grouped voucher-position activity through the injected ActionTracker: turning on
 * multi-selection, grouped edit and grouped delete each become one logEvent call with
 * "VoucherPositionGroupedAction" first.
 */
package com.norbenor.gastrokasse.firebasetracker.voucherpositiongroupedaction

import com.norbenor.gastrokasse.firebasetracker.ActionTracker

class VoucherPositionGroupedActionTracker(
    private val actionTracker: ActionTracker
) : VoucherPositionGroupedActionLogger {

    override fun logEnablingMultiSelection() {
        actionTracker.logEvent(VOUCHER_POSITION_GROUPED_ACTION, ENABLING_MULTI_SELECTION)
    }

    override fun logEditGroupedAction() {
        actionTracker.logEvent(VOUCHER_POSITION_GROUPED_ACTION, GROUP_EDIT)
    }

    override fun logDeleteGroupedAction() {
        actionTracker.logEvent(VOUCHER_POSITION_GROUPED_ACTION, GROUP_DELETE)
    }

    /**
     * The values passed to logEvent are these strings, so logDeleteGroupedAction sends
     * "GroupDelete", not its method name.
     */
    private companion object {
        const val VOUCHER_POSITION_GROUPED_ACTION = "VoucherPositionGroupedAction"
        const val ENABLING_MULTI_SELECTION = "EnablingMultiSelection"
        const val GROUP_EDIT = "GroupEdit"
        const val GROUP_DELETE = "GroupDelete"
    }
}
