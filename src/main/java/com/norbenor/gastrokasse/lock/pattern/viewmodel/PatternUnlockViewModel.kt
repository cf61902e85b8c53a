/*
 * Compares an entered pattern with the saved one, emitting success on a match and otherwise
 * counting failures and emitting an error.
 */
package com.norbenor.gastrokasse.lock.pattern.viewmodel

import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class PatternUnlockViewModel : ViewModel() {

    /**
     * Nothing resets this, so failures add up over the life of the ViewModel.
     */
    private var wrongPatternCounter: Int = 0

    val success = SingleLiveEvent<Boolean>()
    val error = SingleLiveEvent<Error>()

    fun handlePattern(pattern: String, savedPattern: String) {
        if (pattern == savedPattern) {
            success.postValue(true)
        } else {
            handleWrongPattern()
        }
    }

    private fun handleWrongPattern() {
        wrongPatternCounter ++

        if (wrongPatternCounter < MAX_WRONG_PATTERN_COUNT) {
            error.postValue(Error.IncorrectPattern(wrongPatternCounter))
        } else {
            error.postValue(Error.MaxRetryCountReached)
        }
    }

    sealed class Error {
        class IncorrectPattern(val counter: Int) : Error()
        object MaxRetryCountReached : Error()
    }

    companion object {
        const val MAX_WRONG_PATTERN_COUNT = 5
    }
}
