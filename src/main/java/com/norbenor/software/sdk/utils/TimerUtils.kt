package com.norbenor.software.sdk.utils

import java.util.Timer
import java.util.TimerTask

/**
 * Adds a [schedule] overload to the [Timer] object that wraps the given action
 * in a [TimerTask] and schedules it with [Timer.schedule].
 */
fun Timer.schedule(delay: Long, period: Long, action: TimerTask.() -> Unit) =
        object : TimerTask() {
            override fun run() {
                // The action runs with the TimerTask as its receiver, so it can call cancel() to
                // stop its own repeats.
                action()
            }
        }.also {
            // The task is returned so the caller can cancel it later.
            schedule(it, delay, period)
        }
