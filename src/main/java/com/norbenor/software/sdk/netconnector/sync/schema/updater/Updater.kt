/*
 * Suspending refresh contract whose dispatcher defaults to the IO dispatcher.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.updater

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface Updater {
    suspend fun update(dispatcher: CoroutineDispatcher = Dispatchers.IO)
}
