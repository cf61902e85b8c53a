/*
 * Saves and loads the logged user through GSDDao.
 */
package com.norbenor.software.sdk.netconnector.repository

import com.norbenor.software.sdk.netconnector.GSDDao
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser

class LoggedUserRepository {
    private val gsdDao = GSDDao

    fun saveLoggedUser(loggedUser: LoggedUser) {
        gsdDao.saveObject(loggedUser)
    }

    /**
     * Returns the first record whose userId is "1", or null if none exists.
     */
    fun getLoggedUser(): LoggedUser? = gsdDao.getFirstObject(LoggedUser::class.java, "userId", "1")

    /**
     * The JVM name is changed because the default getter name would clash with getLoggedUser().
     */
    val loggedUser: LoggedUser? @JvmName("loggedUser") get() = getLoggedUser()
}
