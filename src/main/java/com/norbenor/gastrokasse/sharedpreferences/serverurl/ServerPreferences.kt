package com.norbenor.gastrokasse.sharedpreferences.serverurl

/**
 * Holds one URL string; the source keeps it under VALID_SERVER_URL.
 */
interface ServerPreferences {
    /**
     * Returns the saved url of the application.
     */
    fun getUrl(): String

    /**
     * Saves the given [url] to be the saved url
     * for the application.
     */
    fun saveUrl(url: String)
}
