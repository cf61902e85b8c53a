/*
 * Lets keypad logic read, replace and edit text in a target field.
 */
package com.norbenor.gastrokasse.payment.keyboard

interface EditTextContainer {
    var text: String

    fun clear()

    fun append(text: String)

    fun delete(
        startIndex: Int,
        endIndex: Int,
    )

    fun beforeTextChanged()
}
