/*
 * Declares the waiter operations shared by the local, remote and combined sources. Each method
 * defaults to throwing NotImplementedError with the implementing class name, so an implementation
 * overrides only what it supports.
 */
package com.norbenor.gastrokasse.data.waiters

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.waiters.model.Waiter

interface WaitersDataSource {
    fun getWaiters(): LiveData<RepositoryResult<List<Waiter>>> =
        throw NotImplementedError(this::class.java.name)

    /**
     * Delivers the result through the callback rather than returning it.
     */
    fun loadWaiters(observer: (RepositoryResult<List<Waiter>>) -> Unit): Unit =
        throw NotImplementedError(this::class.java.name)

    fun saveWaiters(waiters: List<Waiter>): Unit =
        throw NotImplementedError(this::class.java.name)

    fun saveWaiter(waiter: Waiter): Unit =
        throw NotImplementedError(this::class.java.name)
}
