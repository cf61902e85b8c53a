/*
 * Builds a command from a push message's string data map and hands it either to internal handling
 * or to the listener, depending on its numeric id.
 */
package com.norbenor.software.sdk.notifications.managers

import com.norbenor.software.sdk.notifications.listeners.CommandReceivedListener
import com.norbenor.software.sdk.notifications.model.GSDCommand

class GSDCommandManager(private val listener: CommandReceivedListener) {

    fun commandReceived(data: Map<String, String>) {
        val command = createCommandObject(data)

        if (isInternalCommand(command.commandId)) {
            internalCommandReceived(command)
        } else {
            listener.onCommandReceived(command)
        }
    }

    private fun createCommandObject(data: Map<String, String>): GSDCommand {

        val command = GSDCommand()

        // An unparseable commandId is printed and left null, so the command still reaches the
        // listener.
        var commandId: Int? = null
        try {
            commandId = data[COMMAND_ID]?.toInt()
        } catch (exc: NumberFormatException) {
            exc.printStackTrace()
        }

        command.commandId = commandId
        command.commandData = data[COMMAND_DATA]
        command.applicationName = data[APPLICATION_NAME]
        command.deviceId = data[DEVICE_ID]
        command.userName = data[USER_NAME]
        command.logicalDictName = data[LOGICAL_DICT_NAME]

        return command
    }

    /**
     * Only ids strictly above the range minimum count as internal: 10001 is internal, while 10000
     * and null go to the listener.
     */
    private fun isInternalCommand(commandId: Int?): Boolean {
        return ((commandId != null) && (commandId > COMMANDS_ID_RANGE_MINIMUM))
    }

    private fun internalCommandReceived(command: GSDCommand) {
        //TODO implement internal commands
    }

    /**
     * These are the keys read from the message data map, and the range minimum sets the boundary
     * for internal ids.
     */
    companion object {
        const val APPLICATION_NAME = "applicationName"
        const val COMMAND_ID = "commandId"
        const val COMMAND_DATA = "commandData"
        const val DEVICE_ID = "deviceId"
        const val USER_NAME = "userName"
        const val LOGICAL_DICT_NAME = "logicalDictName"
        const val COMMANDS_ID_RANGE_MINIMUM = 10000
    }
}
