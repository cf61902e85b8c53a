/*
 * Returns a newly generated random java.util.UUID as a string on every call.
 */
package com.norbenor.gastrokasse.utils.uuidsource

import java.util.UUID

class UuidData : UuidSource {
    override fun getRandomUuid() = UUID.randomUUID().toString()
}
