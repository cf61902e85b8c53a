/*
 * A callback keyed by a string id, fired when that id's data changes.
 */
package com.norbenor.software.sdk.netconnector.observer

interface ObserverTrigger {
    fun getId(): String
    fun onChanged()
}
