/*
 * Implementations schedule their work on the Timer handed to runTask.
 */
package com.norbenor.gastrokasse.taskscheduler

import java.util.Timer

interface Schedulable {
    fun runTask(timer: Timer)
}
