/*
 * Local source backed by the Room DAO: both reads return the DAO's LiveData directly, and saving
 * runs upsert on Dispatchers.IO because Room rejects main-thread database access by default.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * getDynamicView is not overridden here, so calling it on this source throws.
 */
internal class DynamicViewLocal(private val dao: DynamicViewDao) : DynamicViewDataSource {

    override fun getDynamicViewLiveData(viewId: String): LiveData<DynamicView?> {
        return dao.getDynamicView(viewId)
    }

    override fun getAllDynamicViewLiveData(): LiveData<List<DynamicView>> {
        return dao.getAllDynamicView()
    }

    override suspend fun saveDynamicView(dynamicView: DynamicView) {
        withContext(Dispatchers.IO) {
            dao.upsert(dynamicView)
        }
    }
}
