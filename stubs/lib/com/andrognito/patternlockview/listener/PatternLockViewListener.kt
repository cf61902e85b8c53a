// Stand-in for com.andrognito:patternlockview's listener (the library is not served by any registry).
package com.andrognito.patternlockview.listener

import com.andrognito.patternlockview.PatternLockView

interface PatternLockViewListener {
    fun onStarted()
    fun onProgress(progressPattern: MutableList<PatternLockView.Dot>)
    fun onComplete(pattern: MutableList<PatternLockView.Dot>)
    fun onCleared()
}
