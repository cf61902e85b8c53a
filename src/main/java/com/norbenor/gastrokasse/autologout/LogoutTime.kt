/*
 * Fixed auto logout durations, one per title choice.
 */
package com.norbenor.gastrokasse.autologout

/**
 * Constants are milliseconds
 */
object LogoutTime {

    const val OFF = 0L
    /**
     * 15 × 60 × 1000 = 900000; the other durations scale the same way.
     */
    const val FIFTEEN_MINUTES = 900000L
    const val THIRTY_MINUTES = 1800000L
    const val FORTY_FIVE_MINUTES = 2700000L
    const val ONE_HOUR = 3600000L
    const val TWO_HOURS = 7200000L
}
