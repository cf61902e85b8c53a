/*
 * Start and stop contract shared by each piece that GsdNsdManager drives.
 */
package com.norbenor.software.sdk.netconnector.nsdmanager

interface NsdServiceListener {
    fun start()
    fun stop()
}
