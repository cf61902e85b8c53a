/*
 * Shows a Material Snackbar with a solid background color from an Activity, Fragment or View.
 * Every overload turns a string resource id into text if needed, then ends in
 * View.snackbar(message). That function makes the Snackbar, paints its view through withColor and
 * shows it. An Activity uses its decor view and a Fragment its root view; if that view is null,
 * nothing is shown.
 */
package com.norbenor.software.sdk.utils

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * colorInt is a resolved color value, not a resource id; the same Snackbar is returned so calls
 * can chain.
 */
fun Snackbar.withColor(colorInt: Int): Snackbar {
    this.view.setBackgroundColor(colorInt)
    return this
}

fun Activity.snackbar(message: String, background: Int, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) {
    // peekDecorView returns null until the window's decor view exists, and then no Snackbar is
    // shown.
    window.peekDecorView()?.snackbar(message, background, duration)
}

fun Activity.snackbar(textId: Int, background: Int, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) {
    getString(textId)
        .let {
            window.peekDecorView()?.snackbar(it, background, duration)
        }
}

fun Fragment.snackbar(message: String, background: Int, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) {
    view?.snackbar(message, background, duration)
}

/**
 * Fragment.getString throws if the fragment is not attached; the null check on view only happens
 * afterwards.
 */
fun Fragment.snackbar(textId: Int, background: Int, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) =
    getString(textId)
        .let {
            snackbar(it, background, duration)
        }

fun View.snackbar(
    textId: Int, background: Int, duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) {
    context?.getString(textId)
        ?.let {
            snackbar(it, background, duration)
        }
}

fun View.snackbar(
    message: String, background: Int, duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) = Snackbar.make(this, message, duration)
    .withColor(background)
    .show()
