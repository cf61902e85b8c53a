/*
 * Outcome of a repository call: either non-null data or a response status.
 */
package com.norbenor.gastrokasse.data

import com.norbenor.software.sdk.netconnector.model.ResponseStatus

sealed class RepositoryResult<out T> {
    class Success<T : Any>(val data: T) : RepositoryResult<T>()
    /**
     * Because it extends RepositoryResult<Nothing>, one Error type fits any RepositoryResult<T>.
     */
    class Error(val error: ResponseStatus) : RepositoryResult<Nothing>()
}
