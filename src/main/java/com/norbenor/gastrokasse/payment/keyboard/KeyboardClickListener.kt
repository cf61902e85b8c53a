/*
 * Receives one callback per key of a numeric keypad: digits, dot, C and CE.
 */
package com.norbenor.gastrokasse.payment.keyboard

interface KeyboardClickListener {
    fun on1Click()

    fun on2Click()

    fun on3Click()

    fun on4Click()

    fun on5Click()

    fun on6Click()

    fun on7Click()

    fun on8Click()

    fun on9Click()

    fun on0Click()

    fun onDotClick()

    fun onCClick()

    fun onCeClick()
}
