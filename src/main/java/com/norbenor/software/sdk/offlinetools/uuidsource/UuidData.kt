/*
 * Produces a fresh random version-4 UUID string from java.util.UUID on each call.
 */
package com.norbenor.software.sdk.offlinetools.uuidsource

import java.util.UUID

class UuidData : UuidSource {

    override fun getRandomUuid(): String {
        return UUID.randomUUID().toString()
    }
}
