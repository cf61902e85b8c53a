/*
 * Exposes a no-argument function, generator, that returns a String.
 */
package com.norbenor.software.sdk.netconnector

interface DeviceIdGenerator {
    val generator: () -> String
}
