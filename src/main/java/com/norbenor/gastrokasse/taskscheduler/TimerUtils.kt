/*
 * Schedules a repeating fixed-delay TimerTask that runs action with the task as receiver, so
 * action can cancel itself, and returns the task.
 */
package com.norbenor.gastrokasse.taskscheduler

import java.util.Timer
import java.util.TimerTask

fun Timer.schedule(delay: Long, period: Long, action: TimerTask.() -> Unit): TimerTask {
    val timerTask = object : TimerTask() {
        override fun run() {
            action()
        }
    }
    schedule(timerTask, delay, period)
    return timerTask
}
