/*
 * Exposes the repository's waiter list to the UI as LiveData, passing on only the data of
 * successful repository results.
 */
package com.norbenor.gastrokasse.waiters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.waiters.WaitersDataSource
import com.norbenor.gastrokasse.data.waiters.model.Waiter

class WaitersViewModel(private val waitersRepository: WaitersDataSource): ViewModel() {

    /**
     * The lazy block subscribes to the repository only on first access to waiters, and then reuses
     * the same mediator.
     */
    val waiters: LiveData<List<Waiter>> by lazy {
        val liveData = MediatorLiveData<List<Waiter>>()
        liveData.addSource(waitersRepository.getWaiters()) {
            // Any other result posts nothing, so observers keep the last successful list.
            if (it is RepositoryResult.Success<List<Waiter>>) {
                liveData.postValue(it.data)
            }
        }
        return@lazy liveData
    }
}
