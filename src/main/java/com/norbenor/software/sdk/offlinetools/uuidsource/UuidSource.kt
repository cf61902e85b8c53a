/*
 * Supplies random UUID strings; UuidData implements it with java.util.UUID.
 */
package com.norbenor.software.sdk.offlinetools.uuidsource

interface UuidSource {

    fun getRandomUuid(): String
}
