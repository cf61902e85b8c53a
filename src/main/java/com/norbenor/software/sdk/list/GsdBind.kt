package com.norbenor.software.sdk.list

import android.view.View

/**
 * Binder interface used in [ListConfigurationContainer]
 */
interface GsdBind<T> {
    /**
     * This method can be used to write the binding logic.
     */
    fun bind(listObject: T, view: View)
}
