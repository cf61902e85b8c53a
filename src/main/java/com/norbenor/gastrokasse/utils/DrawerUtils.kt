/*
 * Lets callers react only when a drawer finishes opening. Each call adds one more listener, so the
 * action runs once per call on every opening.
 */
package com.norbenor.gastrokasse.utils

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.onOpened(onOpenedAction: () -> Unit) {
    addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        override fun onDrawerOpened(drawerView: View) {
            onOpenedAction.invoke()
        }

        override fun onDrawerClosed(drawerView: View) {}
        override fun onDrawerStateChanged(newState: Int) {}
    })
}
