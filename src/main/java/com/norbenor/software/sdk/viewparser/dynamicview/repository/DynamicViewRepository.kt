/*
 * Fetches each dynamic view from the remote source and writes every successful result to the local
 * source, while all LiveData reads come only from the local source. Observers therefore pick up
 * fresh data once a remote fetch succeeds.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView

class DynamicViewRepository(
    private val local: DynamicViewDataSource,
    private val remote: DynamicViewDataSource
) : DynamicViewDataSource {

    override suspend fun getDynamicView(viewId: String): RepositoryResult<DynamicView> {
        val result = remote.getDynamicView(viewId)
        if (result is RepositoryResult.Success) {
            saveDynamicView(result.data)
        }
        // A failed result is returned unchanged and leaves the local data as it was.
        return result
    }

    override fun getDynamicViewLiveData(viewId: String): LiveData<DynamicView?> {
        return local.getDynamicViewLiveData(viewId)
    }

    override fun getAllDynamicViewLiveData(): LiveData<List<DynamicView>> {
        return local.getAllDynamicViewLiveData()
    }

    override suspend fun saveDynamicView(dynamicView: DynamicView) {
        local.saveDynamicView(dynamicView)
    }


}
