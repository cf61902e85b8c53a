/*
 * Runs the setup of a new lock pattern in two passes. A long enough first entry is stored and
 * moves the state from New to Repeat. A matching second entry yields Accepted with the pattern,
 * while a mismatch returns to New. Errors go out as one-shot events, apart from the state.
 */
package com.norbenor.gastrokasse.lock.pattern.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.lock.pattern.state.PatternState
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class NewPatternViewModel : ViewModel() {


    val patternViewState = MutableLiveData<PatternState>().apply {
        value = PatternState.New
    }
    val error = SingleLiveEvent<Error>()

    private var pattern: String = ""

    fun handleNewPattern(pattern: String) {
        // Any other state, such as Accepted, ignores further input.
        when (patternViewState.value) {
            is PatternState.New -> onNewPatternTyped(pattern)
            is PatternState.Repeat -> onPatternRepeated(pattern)
            else -> Unit
        }
    }

    private fun onNewPatternTyped(newPattern: String) {
        // A four-character pattern passes this check and a three-character one fails.
        if (newPattern.length >= MIN_PATTERN_LENGTH) {
            pattern = newPattern
            patternViewState.postValue(PatternState.Repeat)
        } else {
            error.postValue(Error.PatternTooShort)
        }
    }

    private fun onPatternRepeated(repeatedPattern: String) {
        if (repeatedPattern == pattern) {
            patternViewState.postValue(PatternState.Accepted(repeatedPattern))
        } else {
            patternViewState.postValue(PatternState.New)
            error.postValue(Error.PatternsAreDifferent)
        }
    }

    sealed class Error {
        object PatternTooShort : Error()
        object PatternsAreDifferent : Error()
    }

    private companion object {
        const val MIN_PATTERN_LENGTH = 4
    }
}
