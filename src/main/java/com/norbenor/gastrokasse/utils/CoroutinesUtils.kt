package com.norbenor.gastrokasse.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.appcompat.v7.coroutines.__SearchView_OnQueryTextListener

/**
 * Runs execute only after the text has stayed unchanged for timeoutMillis. Every call reports the
 * event as handled.
 */
fun __SearchView_OnQueryTextListener.debounceOnQueryTextChange(
    timeoutMillis: Long,
    execute: (String?) -> Unit
) {
    var searchFor: String? = null
    onQueryTextChange(true) {
        val searchText = it
        // Repeated identical text starts no new timer.
        if (searchText == searchFor) true
        else {
            searchFor = searchText

            // Only run the query if the text did not change during the timeout
            GlobalScope.launch {
                delay(timeoutMillis)
                if (searchText == searchFor) {
                    execute(searchText)
                }
            }
            true
        }
    }
}

/**
 * Returns a function chain which, when called, will
 * invoke the [destinationFunction] function unless it has already been invoked in the past [skipMs] milliseconds
 *
 * @param skipMs number of milliseconds to wait until next action can be executed
 * @param destinationFunction function to invoke *with* throttling applied
 * @return a function with similar signature to the [destinationFunction]
 */
fun <T> CoroutineScope.throttleFirst(
    skipMs: Long = 5000L,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob?.isCompleted != false) {
            throttleJob = launch {
                destinationFunction(param)
                // Keeps the job alive, so the next call passes only skipMs after this one
                // finishes.
                delay(skipMs)
            }
        }
    }
}
