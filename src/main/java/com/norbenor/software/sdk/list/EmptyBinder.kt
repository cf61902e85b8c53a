/*
 * Binder that leaves the inflated view unchanged; GsdAdapter uses it for the empty_view layout.
 */
package com.norbenor.software.sdk.list

import android.view.View

internal class EmptyBinder<T> : GsdBind<T> {
    override fun bind(listObject: T, view: View) {
        // NO BINDING!
    }
}
