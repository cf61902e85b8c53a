/*
 * Keeps one trigger list shared with every LiveData it creates, so notifyObservers refreshes each
 * active LiveData registered under that id.
 */
package com.norbenor.software.sdk.netconnector.observer

class ObserversHandler : ObserversManager {
    private val observerTriggers: MutableList<ObserverTrigger> = mutableListOf()

    override fun notifyObservers(observerId: String) {
        // An id with no active LiveData matches nothing, and the call has no effect.
        observerTriggers
                .filter { it.getId() == observerId }
                .forEach { it.onChanged() }
    }

    override fun <T> observe(observerId: String, onChanged: () -> T): ObserverLiveData<T> {
        return object : ObserverLiveData<T>(observerId, observerTriggers) {
            override fun getData(): T = onChanged()
        }
    }
}
