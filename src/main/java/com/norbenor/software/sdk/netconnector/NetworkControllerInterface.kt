package com.norbenor.software.sdk.netconnector

/**
 * Handlers accept this interface, so they can be given another connectivity check.
 */
interface NetworkControllerInterface {

    /**
     * Check if for the NetworkController, a network is available or not
     *
     * @return true if there is a network connection available, false if not
     */
    fun isNetworkAvailable(): Boolean
}
