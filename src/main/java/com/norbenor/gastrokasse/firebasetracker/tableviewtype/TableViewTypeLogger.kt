/*
 * Declares the list and cards table layout events to report.
 */
package com.norbenor.gastrokasse.firebasetracker.tableviewtype

interface TableViewTypeLogger {
    fun logListType()
    fun logCardsType()
}
