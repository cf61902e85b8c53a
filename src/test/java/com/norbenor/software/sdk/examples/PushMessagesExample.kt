package com.norbenor.software.sdk.examples

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.notifications.GSDMessagingService
import com.norbenor.software.sdk.notifications.model.GSDCommand
import com.norbenor.software.sdk.notifications.model.GSDNotification

/**
 * Example of a caller of the SDK's push messages (no app service extends it): the app's messaging
 * service, which shows each notification the SDK hands it and keeps each command.
 */
class PushMessagesService : GSDMessagingService() {

    val commands = mutableListOf<GSDCommand>()

    override fun onNotificationReceived(notification: GSDNotification) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify(notification.tag ?: 0, NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_email)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setNumber(notification.badge ?: 0)
            .build())
    }

    override fun onCommandReceived(command: GSDCommand) {
        commands += command
    }

    private companion object {
        const val CHANNEL = "messages"
    }
}
