/*
 * Process-wide store of one Session per server IP, kept in a concurrent map so threads can add and
 * read at the same time.
 */
package com.norbenor.software.sdk.netconnector.model

import com.norbenor.software.sdk.logger.logInfo

import java.util.concurrent.ConcurrentHashMap

object SessionHandler {

    private val sessions: ConcurrentHashMap<String, Session> = ConcurrentHashMap()

    fun addSession(serverIp: String, session: Session) {
        logInfo("Session added for " + serverIp)
        // Adding a session again for the same IP replaces the earlier one.
        sessions[serverIp] = session
    }

    fun getSession(serverIp: String): Session? {
        return sessions[serverIp]
    }

    fun clearSessions() {
        sessions.clear()
    }

}
