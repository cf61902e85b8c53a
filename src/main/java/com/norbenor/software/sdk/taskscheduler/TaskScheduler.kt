package com.norbenor.software.sdk.taskscheduler

import java.util.Timer

class TaskScheduler(private val schedulables: List<Schedulable>) {

    private var isActive = false
    private var timer = Timer()

    /**
     * This function will set up the timer and start all registered
     * [schedulables] and their containing tasks
     */
    fun executeTasks() {
        // Repeated calls do nothing until cancelAllTasks resets the flag.
        if (!isActive) {
            // A cancelled java.util.Timer can never schedule again, so each start creates a fresh
            // one.
            timer.cancel()
            timer = Timer()
            isActive = true
            schedulables.forEach {
                it.runTask(timer)
            }
        }
    }

    /**
     * This function will cancel the timer and with it the tasks of all
     * registered [schedulables]
     */
    fun cancelAllTasks() {
        timer.cancel()
        isActive = false
    }

}
