/*
 * Holds the name of the table that stores sync command metadata.
 */
package com.norbenor.software.sdk.netconnector.sync.intention

object SyncDataBase {
    const val SYNC_COMMANDS_TABLE_NAME = "syncObjectMetadata"
}
