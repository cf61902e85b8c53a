/*
 * Combines two sources: reads and saves go to local, while loadWaiters fetches from remote, writes
 * a successful list into local, and then passes every result, success or error, to the caller.
 */
package com.norbenor.gastrokasse.data.waiters

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.waiters.model.Waiter

class WaitersRepository(
    private val local: WaitersDataSource,
    private val remote: WaitersDataSource
) : WaitersDataSource {

    override fun getWaiters(): LiveData<RepositoryResult<List<Waiter>>> = local.getWaiters()

    override fun loadWaiters(observer: (RepositoryResult<List<Waiter>>) -> Unit) {
        remote.loadWaiters { result ->
            when (result) {
                is RepositoryResult.Success -> saveWaiters(result.data)
                else -> Unit
            }
            // The caller is notified only after the local save has returned.
            observer(result)
        }
    }

    override fun saveWaiters(waiters: List<Waiter>) = local.saveWaiters(waiters)

    override fun saveWaiter(waiter: Waiter) = local.saveWaiter(waiter)

}
