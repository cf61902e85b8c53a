/*
 * Feeds five RemoteMessages built from plain string bundles straight into
 * PushMessagesService.onMessageReceived. The service is created through Robolectric. The shadow
 * NotificationManager then shows which messages became notifications, and the service's commands
 * list shows which were passed on. The message with an unknown type, and both with an id above
 * 10000, are expected to appear in neither.
 */
package com.norbenor.software.sdk.notifications

import com.norbenor.gastrokasse.AppTest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.norbenor.software.sdk.examples.PushMessagesService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushMessagesTest : AppTest() {

    private val service by lazy { Robolectric.buildService(PushMessagesService::class.java).create().get() }
    private val notifications by lazy { shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) }

    /**
     * Each pair becomes a string extra in the bundle the message is built from.
     */
    private fun receive(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }))

    /** Type 1 is shown as a notification, type 2 goes to the command listener; ids above 10000 stay inside the SDK. */
    @Test
    fun notificationsAreShownAndCommandsHandedOn() {
        receive("type" to "1", "tag" to "7", "title" to "Table 4", "body" to "Order ready", "badge" to "2")
        receive("type" to "1", "tag" to "10001", "title" to "internal")
        receive("type" to "2", "commandId" to "3", "commandData" to "sync", "userName" to "anna")
        receive("type" to "2", "commandId" to "10001")
        receive("type" to "x", "title" to "dropped")

        // The tag 7 is the id the notification is found under.
        val shown = notifications.getNotification(7)!!
        assertEquals("Table 4", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Order ready", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(1, notifications.allNotifications.size)
        assertNull(notifications.getNotification(10001))
        // Only command 3 is recorded; command 10001 was not handed on.
        assertEquals(listOf(3), service.commands.map { it.commandId })
        assertEquals("sync", service.commands.single().commandData)
        assertEquals("anna", service.commands.single().userName)
    }
}
