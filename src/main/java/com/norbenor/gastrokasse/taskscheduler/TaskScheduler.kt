/*
 * Runs every schedulable on one shared Timer, created fresh on each start because a cancelled
 * Timer cannot take new tasks; further starts are ignored until cancelAllTasks is called.
 */
package com.norbenor.gastrokasse.taskscheduler

import java.util.Timer

class TaskScheduler(private val schedulables: List<Schedulable>) {
    private var timer = Timer()

    private var isActive = false

    fun executeTasks() {
        if (!isActive) {
            timer = Timer()
            isActive = true
            schedulables.forEach { it.runTask(timer) }
        }
    }

    fun cancelAllTasks() {
        timer.cancel()
        isActive = false
    }
}
