/*
 * Limits an input field to a signed decimal with bounded digits before and after the separator,
 * checking the text as it would look after each edit.
 */
package com.norbenor.gastrokasse.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(
    digitsBeforeZero: Int,
    digitsAfterZero: Int
) : InputFilter {
    companion object {
        private const val EMPTY_STRING = ""
    }

    /**
     * With 5 and 2, "12,34" and "-3." match but "12,345" does not, and an empty text or a lone
     * separator also matches.
     */
    private val regex = "-?[0-9]{0," + digitsBeforeZero + "}+((([.,])[0-9]{0," + digitsAfterZero + "})?)||(([.,]))?"
    private val decimalPattern = Pattern.compile(regex)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The candidate is the old text with the range dstart..dend replaced by the new input.
        val matcher = decimalPattern
            .matcher(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString())

        return when {
            matcher.matches() -> null
            // A rejected deletion returns the removed text, which keeps it in place.
            source.isEmpty() -> dest.subSequence(dstart, dend)
            else -> EMPTY_STRING
        }
    }
}
