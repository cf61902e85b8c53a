/*
 * Declares the toolbar DSL: a title, and a menu of actions that is set up through a MenuElement
 * block.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.toolbardsl

import com.norbenor.software.sdk.viewparser.dynamicview.model.MenuAction

interface Toolbar {
    fun title(title: String)
    fun menu(menuActions: List<MenuAction>, init: MenuElement.() -> Unit)
}
