package com.norbenor.gastrokasse.utils

import android.view.View
import android.widget.ViewSwitcher

/**
 * This extension function for the [ViewSwitcher] allows the showing of the specified view.
 *
 * @param showView2 the flag indicating if the second view shall be shown
 * @param view1 the first view
 * @param view2 the second view
 */
fun ViewSwitcher?.switchView(showView2: Boolean, view1: View?, view2: View?) {
    // early exit
    this ?: return
    // perform the actual switching
    if (showView2) {
        // Switches only when the other view is showing, so repeated calls with the same flag
        // change nothing.
        if (currentView != view2) showNext()
    } else {
        if (currentView != view1) showPrevious()
    }
}

@JvmName("switchViewOf")
fun switchView(viewSwitcher: ViewSwitcher?, showView2: Boolean, view1: View?, view2: View?) =
    viewSwitcher.switchView(showView2, view1, view2)
