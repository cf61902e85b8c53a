/*
 * A LiveData whose value is re-read from getData each time a trigger with its id fires; the
 * trigger sits in the shared list only while the LiveData has active observers.
 */
package com.norbenor.software.sdk.netconnector.observer

import androidx.lifecycle.MutableLiveData

abstract class ObserverLiveData<T>(observerId: String, private val observerTriggers: MutableList<ObserverTrigger>) : MutableLiveData<T>() {
    abstract fun getData(): T
    private val observer: ObserverTrigger = object : ObserverTrigger {
        override fun getId() = observerId
        override fun onChanged() {
            this@ObserverLiveData.postValue(getData())
        }
    }

    override fun onActive() {
        postValue(getData())
        // Posting before registering delivers the current value on activation, even if no change
        // is ever signalled.
        observerTriggers.add(observer)
    }

    override fun onInactive() {
        observerTriggers.remove(observer)
    }
}
