/*
 * Declares the two callbacks a menu block can register: one for action taps and one for save taps.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.toolbardsl

import com.norbenor.software.sdk.viewparser.dynamicview.model.MenuAction

interface MenuElement {
    fun itemClickListener(listener: (MenuAction) -> Unit)
    fun saveClickListener(listener: () -> Unit)
}
