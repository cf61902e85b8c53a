/*
 * Combines two CancelDataSource instances. Through Kotlin `by` delegation, every member not
 * overridden here, such as cancelVoucherPositions, goes to remote. Loading reasons is where the
 * two meet: remote results are written to local before the caller is told.
 */
package com.norbenor.gastrokasse.data.cancel

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer

/**
 * Stored cancel containers and the last loaded reasons live in local; the server calls go to
 * remote.
 */
class CancelRepository(
    private val local: CancelDataSource,
    private val remote: CancelDataSource
) : CancelDataSource by remote {

    override fun loadCancelReasons(observer: (RepositoryResult<out CancellationReasons>) -> Unit) {
        remote.loadCancelReasons {
            // Saving comes before observer, so storage already holds the new reasons when the
            // caller reacts. Error results are passed on unchanged and leave stored reasons alone.
            if (it is RepositoryResult.Success) local.saveCancelReasons(it.data)
            observer(it)
        }
    }

    /**
     * Never contacts the server. It reports whatever local holds, which is an error while nothing
     * is stored.
     */
    override fun getCancelReasons(): LiveData<RepositoryResult<CancellationReasons>> = local.getCancelReasons()

    override fun saveCancelPositionContainer(container: CancelPositionContainer) {
        local.saveCancelPositionContainer(container)
    }

    override fun getCancelPositionContainersByFollowId(followId: String): RepositoryResult<List<CancelPositionContainer>> =
        local.getCancelPositionContainersByFollowId(followId)

    override fun deleteCancelPositionContainer(containerId: String) {
        local.deleteCancelPositionContainer(containerId)
    }

    override fun deleteCancelPositionContainers(followId: String) {
        local.deleteCancelPositionContainers(followId)
    }
}
