package com.norbenor.gastrokasse.sharedpreferences.move

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

/**
 * Handles the view type of the move positions screen.
 *
 * @param preferencesData the preferences store
 */
class MovePositionsPreferencesSource(
    private val preferencesData: PreferencesData
) : MovePositionsPreferences {
    /**
     * The second argument is the only place this class names a view type.
     */
    override val viewType: String
        get() = preferencesData.getSharedString(MOVE_POSITIONS_VIEW_TYPE, "SPLIT_VIEW_DOUBLE")

    override fun saveViewType(viewType: String) {
        preferencesData.saveSharedString(MOVE_POSITIONS_VIEW_TYPE, viewType)
    }

    /**
     * Public, unlike the other sources' keys, so code outside this class can reach it.
     */
    companion object {
        const val MOVE_POSITIONS_VIEW_TYPE = "MOVE_POSITIONS_VIEW_TYPE"
    }
}
