/*
 * Extension functions that ask the system InputMethodManager to hide the soft keyboard. They use
 * either the Activity's focused view or a view passed in.
 */
package com.norbenor.software.sdk.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard.
 */
fun Activity.hideSoftKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
        hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

/**
 * If the service is not an InputMethodManager, the safe cast makes the call do nothing.
 */
fun Context.hideSoftKeyboard(view: View?) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
        hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
