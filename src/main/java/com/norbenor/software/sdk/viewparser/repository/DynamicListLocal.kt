/*
 * Room-backed source. Its reads hand back the DAO's LiveData as is, and saving moves the blocking
 * upsert off the caller's thread.
 */
package com.norbenor.software.sdk.viewparser.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DynamicListLocal(
    private val dao: DynamicListDao
) : DynamicListDataSource {

    override fun getDynamicListLiveData(viewId: String): LiveData<DynamicList> {
        return dao.getDynamicList(viewId)
    }

    override fun getAllDynamicListLiveData(): LiveData<List<DynamicList>> {
        return dao.getAllDynamicList()
    }

    override suspend fun saveDynamicList(dynamicList: DynamicList) {
        // The DAO methods are not suspend functions, and Room refuses main-thread queries by
        // default, so the write runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            dao.upsert(dynamicList)
        }
    }
}
