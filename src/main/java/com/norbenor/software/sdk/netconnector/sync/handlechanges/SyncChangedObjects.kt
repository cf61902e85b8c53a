/*
 * Public contract for a changed-objects sync: error and completion listeners, plus a suspending
 * execute that runs on Dispatchers.Default unless given another dispatcher.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface SyncChangedObjects {

    fun setErrorListener(listener: (String) -> Unit)

    fun setFinishListener(listener: () -> Unit)

    suspend fun execute(dispatcher: CoroutineDispatcher = Dispatchers.Default)
}
