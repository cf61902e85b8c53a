package com.norbenor.software.sdk.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Adds a new [Context.toast] method for the [Context] object.
 *
 * @param message The string of the message to display.
 * @param duration The duration that the message will display.
 */
fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(this, message, duration).show()

/**
 * Adds a new [Context.toast] method for the [Context] object.
 *
 * @param resId The resource id of the message to display.
 * @param duration The duration that the message will display.
 */
fun Context.toast(resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(this, resources.getText(resId), duration).show()

/**
 * Adds a [Fragment.toast] method that passes control onto the [Context.toast]
 * extension method.
 *
 * @param message The string of the message to display.
 * @param duration The duration that the message will display.
 */
fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // The context is null while the fragment is not attached to a host, and then no toast is
    // shown.
    context?.toast(message, duration)
}

/**
 * Adds a [Fragment.toast] method that passes control onto the [Context.toast]
 * extension method.
 *
 * @param resId The resource id of the message to display.
 * @param duration The duration that the message will display.
 */
fun Fragment.toast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // As above: with no attached context nothing is shown, and the resource id is not resolved.
    context?.toast(resId, duration)
}
