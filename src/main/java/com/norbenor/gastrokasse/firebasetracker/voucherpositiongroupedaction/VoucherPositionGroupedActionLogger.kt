/*
 * Declares multi-selection and grouped edit and delete events to report.
 */
package com.norbenor.gastrokasse.firebasetracker.voucherpositiongroupedaction

interface VoucherPositionGroupedActionLogger {
    fun logEnablingMultiSelection()
    fun logEditGroupedAction()
    fun logDeleteGroupedAction()
}
