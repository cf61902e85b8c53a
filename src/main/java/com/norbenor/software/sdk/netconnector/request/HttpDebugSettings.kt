/*
 * Holds one process-wide debug mode and maps it to an OkHttp logging level; setDebugMode changes
 * the mode, and okHttpDebugMode reads the matching level on each access.
 */
package com.norbenor.software.sdk.netconnector.request

import java.util.HashMap

import okhttp3.logging.HttpLoggingInterceptor

object HttpDebugSettings {

    private val loginLevels = HashMap<DebugMode, HttpLoggingInterceptor.Level>()
    /**
     * Starts at None, so the level is NONE until setDebugMode is called.
     */
    private var debugMode: DebugMode = DebugMode.None

    init {
        loginLevels[DebugMode.None] = HttpLoggingInterceptor.Level.NONE
        loginLevels[DebugMode.Basic] = HttpLoggingInterceptor.Level.BASIC
        loginLevels[DebugMode.Headers] = HttpLoggingInterceptor.Level.HEADERS
        loginLevels[DebugMode.Body] = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Never null in practice, because init fills an entry for every DebugMode value.
     */
    val okHttpDebugMode: HttpLoggingInterceptor.Level?
        get() = loginLevels[debugMode]

    fun setDebugMode(mode: DebugMode) {
        debugMode = mode
    }

    enum class DebugMode {
        None,
        Basic,
        Headers,
        Body
    }
}
