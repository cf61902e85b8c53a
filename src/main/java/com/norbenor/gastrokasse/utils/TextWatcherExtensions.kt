@file:JvmName("TextWatcherUtilsKt")

package com.norbenor.gastrokasse.utils

import android.text.TextWatcher
import android.widget.EditText

/**
 * This method sets the current text of the calling view without triggering the given TextWatcher.
 *
 * It temporarily removes the TextWatcher,
 * sets the text,
 * recovers the cursor position and
 * adds the TextWatcher again afterwards.
 *
 * @param newText The new value of the textfield
 * @param textWatcher The TextWatcher to block
 */
fun EditText.setTextSilently(newText: String, textWatcher: TextWatcher) {
    // Remove textWatcher
    removeTextChangedListener(textWatcher)
    // Memorize selection cursor!
    val selectionEnd = selectionEnd
    // Clamps the cursor to the new text length, because setSelection past the end throws. For
    // example, a cursor at 5 with new text "abc" becomes 3.
    val targetSelection = if (newText.length < selectionEnd) newText.length else selectionEnd

    // Set text
    setText(newText)
    // This must come after setText, which resets the selection.
    setSelection(targetSelection)

    // Add textWatcher again
    addTextChangedListener(textWatcher)
}
