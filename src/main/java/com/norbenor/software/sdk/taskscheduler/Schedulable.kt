package com.norbenor.software.sdk.taskscheduler

import java.util.Timer

/**
 * The caller owns the timer, and cancelling it stops every task scheduled on it.
 */
interface Schedulable {

    /**
     * This function has to invoke the timer.schedule function
     * @param timer By invoking TaskScheduler.executeTasks() or
     * TaskScheduler.cancelAllTasks() the timer will be set to active
     * or canceled.
     */
    fun runTask(timer: Timer)

}
