/*
 * Steps of new-pattern setup: first entry, repeat entry, then accepted with the pattern string.
 */
package com.norbenor.gastrokasse.lock.pattern.state

sealed class PatternState {
    object New: PatternState()
    object Repeat: PatternState()
    class Accepted(val newPattern: String): PatternState()
}
