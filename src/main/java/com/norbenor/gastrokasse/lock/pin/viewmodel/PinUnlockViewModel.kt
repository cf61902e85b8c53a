/*
 * Compares a typed PIN with the saved PIN the caller passes in, and posts success on a match. Each
 * wrong, non-empty entry raises a counter that lasts as long as this view model. Entries one to
 * four report IncorrectPin with the count, and the fifth and later report MaxRetryCountReached.
 * Empty input is rejected without counting.
 */
package com.norbenor.gastrokasse.lock.pin.viewmodel

import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class PinUnlockViewModel : ViewModel() {

    val success = SingleLiveEvent<Boolean>()

    val error = SingleLiveEvent<Error>()

    private var wrongPinCounter = 0

    var typedPin: String = ""


    fun handleTypedPin(savedPin: String) {
        if (typedPin.isEmpty()) {
            error.postValue(Error.EmptyPin)
        } else {
            handleNotEmptyPin(savedPin)
        }
    }


    private fun handleNotEmptyPin(savedPin: String) {
        if (savedPin == typedPin) {
            success.postValue(true)
        } else {
            handleWrongPin()
        }
    }


    private fun handleWrongPin() {
        wrongPinCounter++

        if (wrongPinCounter < MAX_WRONG_PIN_COUNT) {
            error.postValue(Error.IncorrectPin(wrongPinCounter))
        } else {
            error.postValue(Error.MaxRetryCountReached)
        }
    }


    sealed class Error {
        object EmptyPin : Error()
        class  IncorrectPin(val counter: Int) : Error()
        object MaxRetryCountReached : Error()
    }

    companion object {

        const val MAX_WRONG_PIN_COUNT = 5
    }
}
