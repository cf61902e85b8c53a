/*
 * A sink for named events that carry either an integer or a string value.
 */
package com.norbenor.gastrokasse.firebasetracker

interface ActionTracker {
    fun logEvent(key: String, value: Int)
    fun logEvent(key: String, value: String)
}
