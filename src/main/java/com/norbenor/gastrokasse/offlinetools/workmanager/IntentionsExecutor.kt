/*
 * Starts intention syncs through the injected GsdIntentionSyncManager from two triggers set up by
 * runTask: a callback each time a network becomes available, and a timer firing every 15 seconds
 * from the start. Each trigger launches executeIntentions in GlobalScope, which runs uncancellably
 * on the main dispatcher and calls execute only when a network is reported.
 */
package com.norbenor.gastrokasse.offlinetools.workmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.taskscheduler.Schedulable
import com.norbenor.gastrokasse.taskscheduler.schedule
import com.norbenor.software.sdk.utils.NetworkUtils
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class IntentionsExecutor(
    private val applicationContext: Context
) : KoinComponent, Schedulable {

    private val intentionsSyncManager by inject<GsdIntentionSyncManager>()

    /**
     * The two triggers launch independent coroutines, so a network callback arriving during a
     * timer run can start a second executeIntentions alongside the first.
     */
    override fun runTask(timer: Timer) {
        registerNetworkListener {
            GlobalScope.launch {
                executeIntentions()
            }
        }
        timer.schedule(INTENTIONS_DELAY_MILLIS, INTENTIONS_PERIOD_MILLIS) {
            GlobalScope.launch {
                executeIntentions()
            }
        }
    }

    suspend fun executeIntentions() {
        coroutineScope {
            // Make sure we always run to completion even if the caller's
            // coroutine is cancelled.
            withContext(NonCancellable) {
                // If NetworkUtils reports no network, the run does nothing and waits for the next
                // trigger.
                withContext(Dispatchers.Main) {
                    if(NetworkUtils.isNetworkAvailable(applicationContext)) {
                        intentionsSyncManager.execute()
                    }
                }
            }
        }
    }

    private fun registerNetworkListener(onAvailable: () -> Unit) {
        // A request built with no added options uses the builder defaults, and onAvailable runs
        // for each matching network that becomes available.
        val request = NetworkRequest.Builder().build()
        val networkCallback = (object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                onAvailable.invoke()
            }

            override fun onLost(network: Network) {
                // do nothing
            }
        })
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    private companion object {
        /**
         * A delay of 0 makes the first timer run start immediately, and 15000 ms spaces later runs
         * 15 seconds apart.
         */
        const val INTENTIONS_DELAY_MILLIS: Long = 0
        const val INTENTIONS_PERIOD_MILLIS: Long = 15000
    }
}
