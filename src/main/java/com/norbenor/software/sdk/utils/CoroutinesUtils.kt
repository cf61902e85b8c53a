/*
 * Wraps a callback so the first call runs at once and later calls are dropped while that call's
 * coroutine is still active.
 */
package com.norbenor.software.sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> CoroutineScope.throttleFirst(
    skipMs: Long = 5000L,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob == null || throttleJob?.isCompleted == true) {
            throttleJob = launch {
                destinationFunction(param)
                // The delay keeps the job active for skipMs after the callback returns, and that
                // is the window in which calls are dropped.
                delay(skipMs)
            }
        }
    }
}
