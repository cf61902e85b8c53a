package com.norbenor.software.sdk.notifications.model

/**
 * A command data message, filled by GSDCommandManager from the message's data keys.
 */
class GSDCommand {
    var commandId: Int? = null
    var commandData: String? = null
    var applicationName: String? = null
    var deviceId: String? = null
    var userName: String? = null
    var logicalDictName: String? = null
}
