package com.norbenor.software.sdk.viewparser.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList

internal interface DynamicListDao {

    fun getDynamicList(viewId: String): LiveData<DynamicList>

    fun getAllDynamicList(): LiveData<List<DynamicList>>

    fun insert(dynamicList: DynamicList)

    fun update(dynamicList: DynamicList)

    /**
     * Insert, then update. This works only if insert tolerates an existing row, which update then
     * overwrites.
     */
    fun upsert(dynamicList: DynamicList) {
        insert(dynamicList)
        update(dynamicList)
    }
}
