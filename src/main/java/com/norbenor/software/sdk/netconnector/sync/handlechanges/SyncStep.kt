/*
 * Base of a chain of steps that share one SyncData. A step only reaches its successor by calling
 * onRequestFinished, so if it skips that call the chain ends there.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

internal abstract class SyncStep {

    // next element of the chain of responsibility
    private var successorRequest: SyncStep? = null

    protected sealed class Result<out T> {
        class Success<out T : Any>(val data: T) : Result<T>()
        class Error(val message: String) : Result<Nothing>()
    }

    abstract suspend fun execute(syncData: SyncData)

    /**
     * Replaces any earlier successor, so each step has one at most.
     */
    fun addSuccessor(successorRequest: SyncStep) {
        this.successorRequest = successorRequest
    }

    protected suspend fun onRequestFinished(syncData: SyncData) {
        this.successorRequest?.processRequest(syncData)
    }

    suspend fun processRequest(syncData: SyncData) {
        execute(syncData)
    }
}
