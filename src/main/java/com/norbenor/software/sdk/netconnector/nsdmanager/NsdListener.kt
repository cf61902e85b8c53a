/*
 * Start and stop contract that GsdNsdManager exposes to its callers.
 */
package com.norbenor.software.sdk.netconnector.nsdmanager

interface NsdListener {
    fun onStart()
    fun onStop()
}
