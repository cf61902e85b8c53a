/*
 * Saves and reads the database name through GSDDao, wrapped in a DatabaseInfo record.
 */
package com.norbenor.software.sdk.netconnector.repository

import com.norbenor.software.sdk.netconnector.GSDDao
import com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo

class DatabaseInfoRepository {
    private val gsdDao = GSDDao

    fun saveDatabaseName(databaseName: String) {
        val databaseInfo = DatabaseInfo().apply { this.databaseName = databaseName }
        gsdDao.saveObject(databaseInfo)
    }

    /**
     * Reads the first DatabaseInfo whose id field equals "1", and returns null when no such record
     * is stored.
     */
    fun getDatabaseName(): String? = gsdDao.getFirstObject(DatabaseInfo::class.java, "id", "1")?.databaseName

}
