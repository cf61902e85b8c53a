/*
 * Forwards each table-move layout choice to the injected ActionTracker, always passing
 * "TableMoveView" first and the layout constant second.
 */
package com.norbenor.gastrokasse.firebasetracker.tablemoveviewtype

import com.norbenor.gastrokasse.firebasetracker.ActionTracker

class TableMoveViewTypeTracker(
    private val actionTracker: ActionTracker
) : TableMoveViewTypeLogger {

    override fun logSingleColumnType() {
        actionTracker.logEvent(TABLE_MOVE_VIEW, SINGLE_COLUMN)
    }

    override fun logDoubleColumnType() {
        actionTracker.logEvent(TABLE_MOVE_VIEW, DOUBLE_COLUMN)
    }

    /**
     * Private constants keep the logged strings fixed for every caller.
     */
    private companion object {
        const val TABLE_MOVE_VIEW = "TableMoveView"
        const val SINGLE_COLUMN = "SingleColumn"
        const val DOUBLE_COLUMN = "DoubleColumn"
    }
}
