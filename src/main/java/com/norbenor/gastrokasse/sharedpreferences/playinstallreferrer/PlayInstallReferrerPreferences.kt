package com.norbenor.gastrokasse.sharedpreferences.playinstallreferrer

/**
 * Persists a single flag; the source class stores it under one fixed key.
 */
interface PlayInstallReferrerPreferences {
    /**
     * Returns true if the valid url has been set up.
     */
    fun isUrlSetUp(): Boolean

    /**
     * Saves whether the url has been set up ([isUrlSetUp]).
     */
    fun saveIsUrlSetUp(isUrlSetUp: Boolean)
}
