/*
 * Common contract for local and remote dynamic list sources. Each method defaults to throwing
 * NotImplementedError, so an implementation overrides only the calls it supports.
 */
package com.norbenor.software.sdk.viewparser.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList

internal interface DynamicListDataSource {
    /**
     * The error message is the qualified name of the implementing class. For a class without one,
     * such as an anonymous object, the message is empty.
     */
    suspend fun getDynamicList(): RepositoryResult<DynamicList> =
        throw NotImplementedError(this::class.qualifiedName ?: "")

    fun getDynamicListLiveData(viewId: String): LiveData<DynamicList> =
        throw NotImplementedError(this::class.qualifiedName ?: "")

    fun getAllDynamicListLiveData(): LiveData<List<DynamicList>> =
        throw NotImplementedError(this::class.qualifiedName ?: "")

    suspend fun saveDynamicList(dynamicList: DynamicList): Unit =
        throw NotImplementedError(this::class.qualifiedName ?: "")
}
