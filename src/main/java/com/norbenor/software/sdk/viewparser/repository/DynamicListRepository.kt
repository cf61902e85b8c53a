/*
 * Combines two DynamicListDataSource instances. Fetching the list always goes to the remote
 * source, and a successful result is written through to the local source. LiveData reads and
 * explicit saves use only the local source.
 */
package com.norbenor.software.sdk.viewparser.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList

internal class DynamicListRepository(
    private val local: DynamicListDataSource,
    private val remote: DynamicListDataSource
) : DynamicListDataSource {

    override suspend fun getDynamicList(): RepositoryResult<DynamicList> {
        val result = remote.getDynamicList()
        if (result is RepositoryResult.Success) {
            val dynamicList = result.data
            // Saving happens before returning, so the local store already holds the list when the
            // caller gets it; a failed result leaves local data untouched.
            saveDynamicList(dynamicList)
        }
        return result
    }

    override fun getDynamicListLiveData(viewId: String): LiveData<DynamicList> {
        return local.getDynamicListLiveData(viewId)
    }

    override fun getAllDynamicListLiveData(): LiveData<List<DynamicList>> {
        return local.getAllDynamicListLiveData()
    }

    override suspend fun saveDynamicList(dynamicList: DynamicList) {
        local.saveDynamicList(dynamicList)
    }

}
