/*
 * Declares the dynamic view operations that the local and remote sources implement. Each default
 * body throws NotImplementedError naming the implementing class, so an implementation overrides
 * only the calls it serves and any other call fails at runtime.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView
import kotlin.NotImplementedError

interface DynamicViewDataSource {
    fun getDynamicViewLiveData(viewId: String): LiveData<DynamicView?> {
        throw NotImplementedError(this::class.qualifiedName ?: "")
    }

    suspend fun getDynamicView(viewId: String): RepositoryResult<DynamicView> {
        throw NotImplementedError(this::class.qualifiedName ?: "")
    }

    fun getAllDynamicViewLiveData(): LiveData<List<DynamicView>> {
        throw NotImplementedError(this::class.qualifiedName ?: "")
    }

    suspend fun saveDynamicView(dynamicView: DynamicView) {
        throw NotImplementedError(this::class.qualifiedName ?: "")
    }
}
