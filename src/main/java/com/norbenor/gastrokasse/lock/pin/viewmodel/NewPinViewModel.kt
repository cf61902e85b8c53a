/*
 * Runs a two-step PIN setup: the UI sets typedPin, then calls handlePinTyped, which reads
 * pinViewState to decide whether the input is a first entry or a confirmation. A first entry of at
 * least four characters is kept, and the state moves to Repeat. A matching repeat moves it to
 * Accepted, carrying the PIN, while a mismatch returns it to New. Problems go out through error.
 */
package com.norbenor.gastrokasse.lock.pin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.lock.pin.state.PinState
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class NewPinViewModel : ViewModel() {

    val pinViewState = MutableLiveData<PinState>().apply {
        value = PinState.New
    }

    val error = SingleLiveEvent<Error>()

    var typedPin: String = ""

    private var newPin: String = ""

    /**
     * Empty input is rejected before the state is read. In a state other than New or Repeat,
     * nothing happens.
     */
    fun handlePinTyped() {
        if (typedPin.isEmpty()) {
            error.postValue(Error.EmptyPin)
        } else {
            when (pinViewState.value) {
                is PinState.New -> onNewPinTyped()
                is PinState.Repeat -> onPinRepeated()
                else -> Unit
            }
        }
    }

    private fun onNewPinTyped() {
        if (typedPin.length >= MIN_PIN_LENGTH) {
            newPin = typedPin
            // postValue delivers later on the main thread, so pinViewState.value can still read
            // New until that happens.
            pinViewState.postValue(PinState.Repeat)
        } else {
            error.postValue(Error.PinTooShort)
        }
    }

    private fun onPinRepeated() {
        if (newPin == typedPin) {
            pinViewState.postValue(PinState.Accepted(newPin))
        } else {
            pinViewState.postValue(PinState.New)
            error.postValue(Error.PinsAreDifferent)
        }
    }

    sealed class Error {
        object EmptyPin : Error()
        object PinTooShort : Error()
        object PinsAreDifferent : Error()
    }

    private companion object {

        const val MIN_PIN_LENGTH = 4
    }
}
