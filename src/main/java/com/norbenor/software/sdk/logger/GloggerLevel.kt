/*
 * Named sets of tinylog level ordinals that serve as the logger's enabled range; CustomLevels
 * joins several sets into one array.
 */
package com.norbenor.software.sdk.logger

import org.tinylog.Level

// Logger level.
abstract class GloggerLevel private constructor(val levels: IntArray) {

    /**
     * Empty set, so every level test fails.
     */
    object None : GloggerLevel(intArrayOf())

    object Error : GloggerLevel(intArrayOf(Level.ERROR.ordinal))

    object Debug : GloggerLevel(intArrayOf(Level.DEBUG.ordinal))

    object Warn : GloggerLevel(intArrayOf(Level.WARN.ordinal))

    object Info : GloggerLevel(intArrayOf(Level.INFO.ordinal))

    object All : GloggerLevel(intArrayOf(
        Level.ERROR.ordinal,
        Level.DEBUG.ordinal,
        Level.WARN.ordinal,
        Level.INFO.ordinal
    ))

    // Use this option to combine GloggerLevels.
    class CustomLevels(vararg logLevels: GloggerLevel) : GloggerLevel(createLogLevelArray(*logLevels))
}

// Creates an array of enabled logLevels.
private fun createLogLevelArray(vararg logLevels: GloggerLevel) : IntArray {
    val list = ArrayList<Int>()
    // Duplicates are kept: CustomLevels(Error, All) gives five entries, which is harmless because
    // levels are only tested by membership.
    logLevels.map { list.addAll(it.levels.asList()) }
    return list.toIntArray()
}
