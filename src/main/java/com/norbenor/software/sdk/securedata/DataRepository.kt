/*
 * Storage contract for SecureData records: save one whole, or fetch one by alias and get null when
 * it is absent.
 */
package com.norbenor.software.sdk.securedata

import com.norbenor.software.sdk.securedata.model.SecureData

interface DataRepository {

    fun saveData(data: SecureData)

    fun getData(alias: String): SecureData?

}
