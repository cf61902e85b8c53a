package com.norbenor.gastrokasse.sharedpreferences.move

/**
 * Access to the stored values of the move positions feature.
 */
interface MovePositionsPreferences {
    /**
     * A plain string, not a typed value like the payment view type.
     */
    val viewType: String
    fun saveViewType(viewType: String)
}
