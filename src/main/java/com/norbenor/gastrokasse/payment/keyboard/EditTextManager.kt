/*
 * Routes keypad edits to whichever of several suffixed text fields currently has focus.
 * Construction gives every field the currency symbol as its suffix, one shared focus listener and
 * no soft keyboard. Both the focus listener and setupFocusedEditText update the focused field. One
 * of them must run before text, clear, append or delete touch the lateinit field, or those calls
 * throw.
 */
package com.norbenor.gastrokasse.payment.keyboard

import android.view.View
import android.widget.EditText
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gastrokasse.utils.SuffixEditText

class EditTextManager(currency: String, vararg editText: SuffixEditText) : EditTextContainer {
    private val editTexts: List<SuffixEditText>
    /**
     * Set by setOnFocusChangedListener so that the next beforeTextChanged call clears the
     * prefilled text once, making the first key press replace the text rather than extend it.
     */
    private var isInitiallyFocused: Boolean = false
    private var onEditTextIndexChanged: ((Int) -> Unit)? = null
    private lateinit var focusedEditText: EditText

    override var text: String
        get() = focusedEditText.text.toString()
        set(value) = focusedEditText.setText(value)

    init {
        editTexts = editText.toList()
        setupEditTexts(editTexts, currency)
    }

    private fun setupEditTexts(
        editTexts: List<SuffixEditText>,
        currency: String,
    ) {
        val suffix = getCurrencySymbol(currency)
        val onFocusChangeListener = getOnFocusChangeListener()
        editTexts.forEach {
            it.suffix = suffix
            it.onFocusChangeListener = onFocusChangeListener
            it.showSoftInputOnFocus = false
        }
    }

    /**
     * The index is into the constructor's field order, and one outside it throws. When focus
     * actually moves, requestFocus also triggers the shared listener, which reports the same index
     * back.
     */
    fun setupFocusedEditText(selectedPosition: Int) {
        val focusedEditText = editTexts[selectedPosition]
        this.focusedEditText = focusedEditText
        focusedEditText.requestFocus()
    }

    fun setOnFocusChangedListener(listener: (selectedPosition: Int) -> Unit) {
        onEditTextIndexChanged = listener
        isInitiallyFocused = true
    }

    private fun getCurrencySymbol(currency: String): String =
        CurrencyUtils.getCurrencyFormatter(currency).currency.symbol

    private fun getOnFocusChangeListener(): View.OnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                focusedEditText = view as EditText
                // Reports the position of the newly focused field. Only listed fields carry this
                // listener, so indexOf finds it.
                onEditTextIndexChanged?.invoke(editTexts.indexOf(focusedEditText))
            }
        }

    override fun clear() {
        focusedEditText.text.clear()
    }

    override fun append(text: String) {
        focusedEditText.append(text)
    }

    override fun delete(
        startIndex: Int,
        endIndex: Int,
    ) {
        focusedEditText.text.delete(startIndex, endIndex)
    }

    /**
     * The keypad calls this before each digit or dot edit, but not for C or CE. Only the first
     * call after setOnFocusChangedListener clears.
     */
    override fun beforeTextChanged() {
        if (isInitiallyFocused) {
            clear()
            isInitiallyFocused = false
        }
    }
}
