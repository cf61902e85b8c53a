/*
 * DataRepository over Realm: reads match the alias against SecureData's name field in the default
 * Realm, and writes are handed to GSDDao.
 */
package com.norbenor.software.sdk.securedata

import com.norbenor.software.sdk.netconnector.GSDDao
import com.norbenor.software.sdk.securedata.model.SecureData
import io.realm.Realm

class SecureDataRepository : DataRepository {
    override fun getData(alias: String): SecureData? {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            val secureData = realm.where(SecureData::class.java).equalTo(SecureData::name.name, alias).findFirst()
            realm.commitTransaction()
            // An unmanaged copy is returned because managed objects become unusable once the Realm
            // closes in the finally block below.
            return secureData?.let { realm.copyFromRealm(it) }
        } finally {
            realm.close()
        }
    }

    override fun saveData(data: SecureData) {
        GSDDao.saveObject(data)
    }
}
