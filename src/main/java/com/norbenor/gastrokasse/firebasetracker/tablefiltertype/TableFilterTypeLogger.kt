/*
 * Records which table filter was picked.
 */
package com.norbenor.gastrokasse.firebasetracker.tablefiltertype

interface TableFilterTypeLogger {
    fun logAllType()
    fun logOwnType()
}
