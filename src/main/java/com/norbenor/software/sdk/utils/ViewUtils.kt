package com.norbenor.software.sdk.utils

import android.view.View
import android.widget.ViewSwitcher

/**
 * An extension method used to switch between the specified view layouts found
 * within the calling [ViewSwitcher].
 *
 * @param showView2 Whether the second view is to be shown instead of the first.
 * @param view1 The first [View] object to switch to.
 * @param view2 The second [View] object to switch to.
 */
fun ViewSwitcher?.switchView(showView2: Boolean, view1: View?, view2: View?) {
    // If no view switcher was provided then don't proceed any further
    if (this == null) return

    // When the boolean is false the first layout is to be shown
    val condition = showView2

    // Views are compared by reference. If the current view is neither of them, it still switches
    // once.
    if (condition) {
        // If the current view is not the second layout then show the next
        // layout
        if (currentView != view2) {
            // With two children, showNext moves to the other child.
            showNext()
        }
    }
    else {
        // If the current view is not the first layout then show the
        // previous layout
        if (currentView != view1) {
            // With two children, showPrevious moves back to the other child.
            showPrevious()
        }
    }
}
