/*
 * Implements the toolbar DSL by wrapping each call in a TitleComponent or MenuComponent bound to
 * the same parent view. Each component is handed to the inherited Component init. The menu's setup
 * block is passed along with its component.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.toolbardsl

import android.view.View
import com.norbenor.software.sdk.viewparser.dynamicview.dsl.Component
import com.norbenor.software.sdk.viewparser.dynamicview.model.MenuAction

class ToolbarComponent(
    private val parentView: View
) : Component(), Toolbar {
    override fun title(title: String) {
        val titleComponent = TitleComponent(parentView, title)
        init(titleComponent)
    }

    override fun menu(menuActions: List<MenuAction>, init: MenuElement.() -> Unit) {
        val menuComponent = MenuComponent(parentView, menuActions)
        init(menuComponent, init)
    }
}
