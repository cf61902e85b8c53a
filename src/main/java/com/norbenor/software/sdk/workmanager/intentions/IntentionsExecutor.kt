/*
 * Runs the intention sync on two triggers, set up by runTask. One is a network callback and the
 * other is a timer that fires at once and then every 15 seconds. Each trigger launches a
 * GlobalScope coroutine that calls executeIntentions. That method switches to the main dispatcher
 * under NonCancellable and calls the sync manager's execute only when NetworkUtils reports a
 * network.
 */
package com.norbenor.software.sdk.workmanager.intentions

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.software.sdk.taskscheduler.Schedulable
import com.norbenor.software.sdk.utils.NetworkUtils
import com.norbenor.software.sdk.utils.schedule
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class IntentionsExecutor(
        private val applicationContext: Context,
        private val intentionsSyncManager: GsdIntentionSyncManager): Schedulable {

    private companion object {
        /**
         * A zero delay starts the first timed run as soon as the timer schedules it.
         */
        const val INTENTIONS_DELAY_MILLIS = 0L
        const val INTENTIONS_PERIOD_MILLIS = 15000L // every 15 secs
    }

    override fun runTask(timer: Timer) {
        // The callback runs for each network that becomes available, so a reconnect starts a sync
        // without waiting for the next timer tick.
        registerNetworkListener {
            GlobalScope.launch { executeIntentions() }
        }
        timer.schedule(INTENTIONS_DELAY_MILLIS, INTENTIONS_PERIOD_MILLIS) {
            GlobalScope.launch { executeIntentions() }
        }
    }

    suspend fun executeIntentions() {
        coroutineScope {
            // NonCancellable lets a started sync finish even if the calling coroutine, such as a
            // worker's, is cancelled.
            withContext(NonCancellable) {
                withContext(Dispatchers.Main) {
                    // Availability is checked right before execute, so a tick while offline does
                    // nothing.
                    if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                        intentionsSyncManager.execute()
                    }
                }
            }
        }
    }

    private fun registerNetworkListener(onAvailable: () -> Unit) {
        // This is the builder's default request, with no capabilities or transports added here.
        val networkRequest = NetworkRequest.Builder().build()

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                onAvailable()
            }

            // Nothing is needed on loss, because each run rechecks availability itself.
            override fun onLost(network: Network) {
            }
        }

        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }
}
