package com.norbenor.gastrokasse.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TextWatcherUtils {

    const val DEFAULT_TIMEOUT_MILLIS = 50L

    /**
     * This method returns the default onTextChangedListener.
     *
     * The observer is only notified when the trimmed text has changed and is still the same
     * after [DEFAULT_TIMEOUT_MILLIS].
     *
     * @param observer the lambda expression
     * @return the TextWatcher object
     */
    fun getOnTextChangedListener(observer: (CharSequence?, Int, Int, Int) -> Unit): TextWatcher {
        return object : TextWatcher, CoroutineScope {
            /**
             * Coroutines run on the main thread, so searchFor is only read and written there.
             */
            override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main

            private var searchFor = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val searchText = s.toString().trim()
                // Edits that only change leading or trailing whitespace never reach the observer.
                if (searchText == searchFor) {
                    return
                }
                searchFor = searchText
                launch {
                    delay(DEFAULT_TIMEOUT_MILLIS)
                    // Only the last edit within the timeout notifies. Typing "a" then "ab" within
                    // 50 ms calls the observer once, with "ab".
                    if (searchText == searchFor) {
                        observer(s, start, before, count)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    /**
     * This extension function adds the currency filter to an EditText.
     */
    fun EditText.addCurrencyFilter() {
        // Assigning the array replaces any filters already set on this EditText.
        this.filters = arrayOf(DecimalDigitsInputFilter(8, 2))
    }
}
