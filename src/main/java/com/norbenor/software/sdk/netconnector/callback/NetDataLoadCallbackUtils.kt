/*
 * Adapts an observer lambda into a NetDataLoadCallback. Success is wrapped in
 * RepositoryResult.Success and error in RepositoryResult.Error, so code that reports through the
 * callback pair can feed a RepositoryResult consumer.
 */
package com.norbenor.software.sdk.netconnector.callback

import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

/**
 * Method help convert between [NetDataLoadCallback] and [RepositoryResult]
 * */
fun <T : Any> getNetDataLoadCallback(observer: (RepositoryResult<T>) -> Unit): NetDataLoadCallback<T> {
    return object : NetDataLoadCallback<T> {
        override fun success(resultObject: T) {
            observer(RepositoryResult.Success(resultObject))
        }

        override fun error(response: ResponseStatus) {
            observer(RepositoryResult.Error(response))
        }
    }
}

/**
 * Each successful result goes through mapper before it is wrapped, while errors skip mapper. K
 * values therefore come only from successes, and an exception thrown by mapper escapes from
 * success().
 */
fun <T, K : Any> getNetDataLoadCallback(observer: (RepositoryResult<K>) -> Unit,
                                  mapper: (T) -> K): NetDataLoadCallback<T> {
    return object: NetDataLoadCallback<T> {
        override fun success(resultObject: T) {
            observer(RepositoryResult.Success(mapper(resultObject)))
        }

        override fun error(response: ResponseStatus) {
            observer(RepositoryResult.Error(response))
        }
    }
}
