/*
 * Callback that receives the commands the command manager does not handle internally.
 */
package com.norbenor.software.sdk.notifications.listeners

import com.norbenor.software.sdk.notifications.model.GSDCommand

interface CommandReceivedListener {
    fun onCommandReceived(command: GSDCommand)
}
