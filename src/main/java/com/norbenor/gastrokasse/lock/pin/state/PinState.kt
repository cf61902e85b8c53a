/*
 * Stages of setting a new PIN, where Accepted carries the confirmed PIN.
 */
package com.norbenor.gastrokasse.lock.pin.state

sealed class PinState {

    object New : PinState()
    object Repeat : PinState()
    class Accepted(val newPin: String) : PinState()
}
