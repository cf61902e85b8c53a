package com.norbenor.gastrokasse.printbt

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.coroutineContext

/**
 * Collects the provided [Flow] in the suspend function. It calls the [action] only if the parent job
 * is active.
 */
suspend inline fun <T> Flow<T>.safeCollect(crossinline action: suspend (T) -> Unit): Unit =
    collect {
        // Throws CancellationException once the collecting job is cancelled, so action never runs
        // for later items.
        coroutineContext.ensureActive()
        action(it)
    }
