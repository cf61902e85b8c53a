/*
 * Receives push messages through Firebase Cloud Messaging and routes each one, by the numeric type
 * in its data map, to either a notification manager or a command manager. The service itself is
 * the listener that both managers call back, so a concrete subclass supplies
 * onNotificationReceived and onCommandReceived.
 */
package com.norbenor.software.sdk.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norbenor.software.sdk.notifications.listeners.CommandReceivedListener
import com.norbenor.software.sdk.notifications.listeners.NotificationReceivedListener
import com.norbenor.software.sdk.notifications.managers.GSDCommandManager
import com.norbenor.software.sdk.notifications.managers.GSDNotificationManager

abstract class GSDMessagingService : FirebaseMessagingService(), CommandReceivedListener, NotificationReceivedListener {

    private val notificationManager by lazy { GSDNotificationManager(this) }
    private val commandManager by lazy { GSDCommandManager(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data

        // A non-numeric type prints the stack trace and drops the message, while a missing type
        // leaves null, which matches no branch.
        val messageType: Int?
        try {
            messageType = data[MESSAGE_TYPE]?.toInt()
        } catch (exc: NumberFormatException){
            exc.printStackTrace()
            return
        }

        when (messageType){
            NOTIFICATION -> notificationManager.notificationReceived(data)
            COMMAND -> commandManager.commandReceived(data)
        }
    }

    private companion object {
        const val MESSAGE_TYPE = "type"
        const val NOTIFICATION = 1
        const val COMMAND = 2
    }

}
