/*
 * Stores nothing itself: it reads the session id that getSavedSession finds in the SDK
 * SharedPreferences for the request's base URL. It then registers that id with SessionHandler
 * under the same base URL. Call hasCachedSessionId first, because restore builds a Session from
 * whatever string is found, an empty one included.
 */
package com.norbenor.software.sdk.netconnector

import android.content.Context
import android.content.SharedPreferences

import com.norbenor.software.sdk.netconnector.model.Session
import com.norbenor.software.sdk.netconnector.model.SessionHandler
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.utils.getSDKSharedPreferences
import com.norbenor.software.sdk.utils.getSavedSession

class SessionCache(private val context: Context) : SessionCacheInterface {

    override fun hasCachedSessionId(request: AbstractRequest<*, *>): Boolean {
        val preferences = getSharePreferences(context)
        val savedSession = getSavedSession(request.accessData.baseUrl, preferences)
        // Any non-empty stored string counts as a cached session.
        return savedSession.isNotEmpty()
    }

    override fun restoreSessionIdFromCache(request: AbstractRequest<*, *>) {
        val preferences = getSharePreferences(context)
        val credentials = request.accessData
        val savedSession = getSavedSession(credentials.baseUrl, preferences)
        // Pairs the request's authorization with the stored session id.
        val sessionObject = Session(credentials.authorization, savedSession)
        SessionHandler.addSession(credentials.baseUrl, sessionObject)
    }

    override fun getSharePreferences(context: Context): SharedPreferences {
        // Uses the passed context, not the one held by this class.
        return context.getSDKSharedPreferences()
    }
}
