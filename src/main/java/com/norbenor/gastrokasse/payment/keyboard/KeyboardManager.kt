/*
 * Turns keypad presses into edits of the focused amount field and stops digit input once the
 * amount has two decimals. Each digit, zero or dot press first calls beforeTextChanged. It then
 * reads the current text and decides whether to replace it, append to it or leave it. C clears and
 * CE removes the last character.
 */
package com.norbenor.gastrokasse.payment.keyboard

class KeyboardManager(private val editTextContainer: EditTextContainer) : KeyboardClickListener {
    override fun on1Click() = append(ONE)

    override fun on2Click() = append(TWO)

    override fun on3Click() = append(THREE)

    override fun on4Click() = append(FOUR)

    override fun on5Click() = append(FIVE)

    override fun on6Click() = append(SIX)

    override fun on7Click() = append(SEVEN)

    override fun on8Click() = append(EIGHT)

    override fun on9Click() = append(NINE)

    override fun on0Click() {
        editTextContainer.beforeTextChanged()
        // A zero is not appended to "0" or to an amount with two decimals. Any other text takes the zero.
        val text = editTextContainer.text
        if (!isZero(text) && !isValidCurrency(text)) {
            editTextContainer.append(ZERO)
        }
    }

    override fun onDotClick() {
        editTextContainer.beforeTextChanged()
        val text = editTextContainer.text
        // Empty text gets a leading zero, so a dot press yields "0.". A second dot is ignored, so
        // "1.5" stays "1.5".
        val startingDot = if (text.isEmpty()) ZERO_WITH_DOT else DOT
        if (!containsDot(text)) {
            editTextContainer.append(startingDot)
        }
    }

    private fun containsDot(it: String) = it.contains(DOT)

    override fun onCClick() {
        editTextContainer.clear()
    }

    /**
     * Removes only the last character and does nothing on empty text.
     */
    override fun onCeClick() {
        val length = editTextContainer.text.length
        if (length > 0) {
            editTextContainer.delete(length - 1, length)
        }
    }

    /**
     * A lone "0" is replaced, so "0" then 5 gives "5". Text without two decimals takes the digit,
     * so "12.5" then 3 gives "12.53". A full amount changes only when it is "0.00", which 7 turns
     * into "7". Any other full amount is left as it is, so "12.50" then 3 stays "12.50".
     */
    private fun append(newText: String) {
        editTextContainer.beforeTextChanged()
        val text = editTextContainer.text
        when {
            isZero(text) -> editTextContainer.text = newText
            !isValidCurrency(text) -> editTextContainer.append(newText)
            isFullZeroCurrency(text) -> editTextContainer.text = newText
        }
    }

    private fun isValidCurrency(text: String) = text.contains(CURRENCY_REGEX.toRegex())

    private fun isFullZeroCurrency(text: String) = text == FULL_ZERO_CURRENCY

    private fun isZero(text: String) = text == ZERO

    private companion object {
        private const val ONE = "1"
        private const val TWO = "2"
        private const val THREE = "3"
        private const val FOUR = "4"
        private const val FIVE = "5"
        private const val SIX = "6"
        private const val SEVEN = "7"
        private const val EIGHT = "8"
        private const val NINE = "9"
        private const val ZERO = "0"
        private const val DOT = "."
        private const val ZERO_WITH_DOT = "$ZERO$DOT"
        private const val FULL_ZERO_CURRENCY = "$ZERO$DOT$ZERO$ZERO"

        // An amount with exactly two decimal places
        private const val CURRENCY_REGEX = "^(0|0?[1-9]\\d*)\\.\\d\\d$"
    }
}
