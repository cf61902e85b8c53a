/*
 * Callback that receives the notifications the notification manager does not handle internally.
 */
package com.norbenor.software.sdk.notifications.listeners

import com.norbenor.software.sdk.notifications.model.GSDNotification

interface NotificationReceivedListener {
    fun onNotificationReceived(notification: GSDNotification)
}
