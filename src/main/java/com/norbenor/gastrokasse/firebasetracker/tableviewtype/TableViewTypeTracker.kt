/*
 * Reports table layout choices by calling the injected ActionTracker's logEvent with "TableView"
 * first and "List" or "Cards" second.
 */
package com.norbenor.gastrokasse.firebasetracker.tableviewtype

import com.norbenor.gastrokasse.firebasetracker.ActionTracker

class TableViewTypeTracker(
    private val actionTracker: ActionTracker
) : TableViewTypeLogger {

    override fun logListType() {
        actionTracker.logEvent(TABLE_VIEW, LIST)
    }

    override fun logCardsType() {
        actionTracker.logEvent(TABLE_VIEW, CARDS)
    }

    /**
     * Private, so the logged strings cannot vary between callers.
     */
    private companion object {
        const val TABLE_VIEW = "TableView"
        const val LIST = "List"
        const val CARDS = "Cards"
    }
}
