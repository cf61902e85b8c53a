/*
 * A NetData whose callbacks resume a coroutine with Success of the loaded object or Error of the
 * failure status.
 */
package com.norbenor.software.sdk.utils

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import kotlin.coroutines.Continuation

class PassData<T : Any>(continuation: Continuation<RepositoryResult<T>>): NetData<T>({continuation.resumeActive(RepositoryResult.Success(it))}, {continuation.resumeActive(RepositoryResult.Error(it))})
