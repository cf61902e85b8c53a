/*
 * Builds a notification from a push message's string data map and passes it either to internal
 * handling or to the listener, depending on its numeric tag. Each field is copied from its own
 * key, and malformed numbers or JSON are printed and become null rather than stopping the message.
 */
package com.norbenor.software.sdk.notifications.managers

import com.norbenor.software.sdk.notifications.listeners.NotificationReceivedListener
import com.norbenor.software.sdk.notifications.model.GSDNotification
import org.json.JSONException
import org.json.JSONObject

class GSDNotificationManager(private val listener: NotificationReceivedListener) {

    fun notificationReceived(data: Map<String, String>) {
        val notification = createNotificationObject(data)

        if (isInternalNotification(notification.tag)) {
            internalNotificationReceived(notification)
        } else {
            listener.onNotificationReceived(notification)
        }
    }

    private fun createNotificationObject(data: Map<String, String>): GSDNotification {

        val notification = GSDNotification()

        notification.title = data[TITLE]
        notification.body = data[BODY]
        notification.icon = data[ICON]
        // Tag and badge parse independently, so a bad badge does not affect a valid tag.
        notification.tag = data[TAG]?.parseInt()
        notification.badge = data[BADGE]?.parseInt()
        notification.applicationName = data[APPLICATION_NAME]
        notification.deviceId = data[DEVICE_ID]
        notification.userName = data[USER_NAME]
        notification.logicalDictName = data[LOGICAL_DICT_NAME]
        notification.actionType = data[ACTION_TYPE]
        // The action payload is read from the extraData key and parsed as a JSON object, and
        // invalid JSON yields null.
        notification.actionData = try {
            data[ACTION_DATA]?.let { JSONObject(it) }
        } catch (exc: JSONException) {
            exc.printStackTrace()
            null
        }

        return notification
    }

    /**
     * Returns null instead of throwing for text such as an empty or non-numeric string, after
     * printing the stack trace.
     */
    private fun String.parseInt(): Int? {
        return try {
            this.toInt()
        } catch (exc: NumberFormatException) {
            exc.printStackTrace()
            null
        }
    }

    /**
     * Only tags strictly above the range minimum are internal: tag 10001 is, while tag 10000 or a
     * missing tag goes to the listener.
     */
    private fun isInternalNotification(tag: Int?): Boolean {
        return (tag != null) && (tag > NOTIFICATION_TAG_RANGE_MINIMUM)
    }

    private fun internalNotificationReceived(notification: GSDNotification) {
        //TODO implement internal notifications
    }

    companion object {
        const val TITLE = "title"
        const val BODY = "body"
        const val ICON = "icon"
        const val TAG = "tag"
        const val BADGE = "badge"
        const val APPLICATION_NAME = "applicationName"
        const val DEVICE_ID = "deviceId"
        const val USER_NAME = "userName"
        const val LOGICAL_DICT_NAME = "logicalDictName"
        const val ACTION_TYPE = "actionType"
        const val ACTION_DATA = "extraData"
        const val NOTIFICATION_TAG_RANGE_MINIMUM = 10000
    }
}
