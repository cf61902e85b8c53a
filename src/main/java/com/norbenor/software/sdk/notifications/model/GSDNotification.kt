package com.norbenor.software.sdk.notifications.model

import org.json.JSONObject

/**
 * A notification data message, filled by GSDNotificationManager from the message's data keys.
 */
class GSDNotification {
    var title: String? = null
    var body: String? = null
    var icon: String? = null
    var tag: Int? = null
    var badge: Int? = null
    var applicationName: String? = null
    var deviceId: String? = null
    var userName: String? = null
    var logicalDictName: String? = null
    var actionType: String? = null
    var actionData: JSONObject? = null
}
