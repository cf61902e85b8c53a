/*
 * Logs the picked table filter under a single key, with the value telling the all and own choices
 * apart.
 */
package com.norbenor.gastrokasse.firebasetracker.tablefiltertype

import com.norbenor.gastrokasse.firebasetracker.ActionTracker

class TableFilterTypeTracker(private val actionTracker: ActionTracker) : TableFilterTypeLogger {

    private companion object {
        const val TABLE_FILTER = "TableFilter"
        const val ALL = "All"
        const val OWN = "Own"
    }

    /**
     * Both methods share TABLE_FILTER and send different constant values.
     */
    override fun logAllType() = actionTracker.logEvent(TABLE_FILTER, ALL)

    override fun logOwnType() = actionTracker.logEvent(TABLE_FILTER, OWN)

}
