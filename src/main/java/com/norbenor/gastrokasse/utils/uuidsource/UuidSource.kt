/*
 * Supplies random UUID strings; the randomUuid property calls getRandomUuid again on each read.
 */
package com.norbenor.gastrokasse.utils.uuidsource

interface UuidSource {
    fun getRandomUuid(): String
}

val UuidSource.randomUuid: String get() = getRandomUuid()
