/*
 * Contract for creating id-keyed LiveData and signalling that an id's data changed.
 */
package com.norbenor.software.sdk.netconnector.observer

interface ObserversManager {
    fun notifyObservers(observerId: String)
    fun <T> observe(observerId: String, onChanged: () -> T): ObserverLiveData<T>
}
