package com.norbenor.software.sdk.netconnector

import android.content.Context
import android.content.SharedPreferences

import com.norbenor.software.sdk.netconnector.request.AbstractRequest

/**
 * Lets handlers check for and restore a session saved in shared preferences, with the preferences
 * source open to replacement.
 */
interface SessionCacheInterface {

    /**
     * @param request request with credentials used to read stored sharedPreferences
     */
    fun hasCachedSessionId(request: AbstractRequest<*, *>): Boolean

    /**
     * @param request request with credentials used to read stored sharedPreferences
     */
    fun restoreSessionIdFromCache(request: AbstractRequest<*, *>)

    /**
     * @param context to access the application preferences file
     */
    fun getSharePreferences(context: Context): SharedPreferences
}
