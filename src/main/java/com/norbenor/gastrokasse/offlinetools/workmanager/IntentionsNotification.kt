/*
 * Keeps one notification, identified by the pair TAG and NOTIFICATION_ID, in step with the count
 * read from IntentionSyncDataSource. Each call to showNotification either cancels it when the
 * count is zero or posts it again with the current count. Calling it after every change to the
 * queue is therefore enough. On Android 8 and later the channel is created before each post.
 */
package com.norbenor.gastrokasse.offlinetools.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.offlinetools.intentionlist.view.IntentionsActivity
import com.norbenor.software.sdk.offlinetools.IntentionSyncDataSource
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * One notification for the queue of operations: while operations wait to be sent (or failed and
 * wait for the next run) it counts them, and a tap opens the pending list; once none is left it
 * goes away.
 */
class IntentionsNotification(private val applicationContext: Context) : KoinComponent {

    // Looked up when first shown: the queue's controller makes this notification's listener.
    private val intentionSyncDataSource by inject<IntentionSyncDataSource>()

    private val notificationManager: NotificationManager by lazy {
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun showNotification() {
        // The count is read fresh on each call; nothing is cached here.
        val waiting = intentionSyncDataSource.intentionsCount
        if (waiting == 0) {
            // Cancelling with the same tag and id as notify removes the notification; when none is
            // showing, nothing happens.
            notificationManager.cancel(TAG, NOTIFICATION_ID)
            return
        }
        // Creating a channel that already exists does not make a second one, so this can run
        // before every post.
        createNotificationChannel()
        val notification = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(applicationContext.getString(R.string.intentions_not_sent))
            .setContentText(applicationContext.resources.getQuantityString(R.plurals.intentions_waiting, waiting, waiting))
            .setContentIntent(pendingListIntent())
            .setSmallIcon(R.drawable.ic_sync_problem)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOnlyAlertOnce(true)
            .build()
        // Posting again with the same tag and id replaces the shown notification instead of adding
        // another. setOnlyAlertOnce keeps such an update from alerting again.
        notificationManager.notify(TAG, NOTIFICATION_ID, notification)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every post reuse one PendingIntent. Android 12
     * and later require FLAG_IMMUTABLE or FLAG_MUTABLE to be stated.
     */
    private fun pendingListIntent(): PendingIntent = PendingIntent.getActivity(
        applicationContext,
        0,
        Intent(applicationContext, IntentionsActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    private fun createNotificationChannel() {
        // Notification channels exist only from Android 8. Earlier versions use the builder's
        // priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With low importance the notification appears without sound.
            notificationManager.createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    private companion object {
        /**
         * Together with NOTIFICATION_ID, this tag identifies the notification, so it does not
         * clash with id 1 posted under another tag.
         */
        val TAG = IntentionsNotification::class.java.simpleName

        const val NOTIFICATION_ID = 1
        const val NOTIFICATION_CHANNEL_ID = "GK_INTENTIONS"
        const val NOTIFICATION_CHANNEL_NAME = "Operations not sent"
    }
}
