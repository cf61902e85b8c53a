/*
 * Fills the toolbar's options menu from a list of MenuAction entries and routes taps back to
 * listeners registered beforehand. Listeners must be set before build, because build adds the save
 * item only when a save listener already exists. The click handler reads both listeners when a tap
 * happens. Action icons are given by drawable name and resolved to resource ids during build.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.toolbardsl

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamicview.dsl.Element
import com.norbenor.software.sdk.viewparser.dynamicview.model.MenuAction

class MenuComponent(
    private val parentView: View,
    private val menuActions: List<MenuAction>
) : MenuElement, Element {

    private companion object {
        /**
         * Fixed id for the save item. While a save listener is set, a MenuAction whose id is also
         * 1000 has its taps sent to save instead.
         */
        const val SAVE_ITEM_ID = 1000
        const val DRAWABLE = "drawable"
    }

    private var itemClickListener: ((MenuAction) -> Unit)? = null
    private var saveClickListener: (() -> Unit)? = null

   override fun itemClickListener(listener: (MenuAction) -> Unit) {
        itemClickListener = listener
    }

   override fun saveClickListener(listener: () -> Unit) {
        saveClickListener = listener
    }

    override fun build() {
        val toolbar = parentView.findViewById<androidx.appcompat.widget.Toolbar>(R.id.dynamic_toolbar)
        // Clearing first means calling build again replaces the items rather than adding a second
        // copy.
        val menu = toolbar.menu.apply { clear() }

        // Add Save menu item
        saveClickListener?.let {
            addMenuItem(menu, SAVE_ITEM_ID, parentView.context.getString(R.string.save), R.drawable.ic_check_mark, false)
        }

        // Add other menu items
        menuActions.forEach {
            addMenuItem(menu, it.id, it.title, it.icon, it.isHidden)
        }

        // Set menu item click listener
        toolbar.setOnMenuItemClickListener { menuItem ->
            when {
                // The save check runs before the action lookup, so id 1000 goes to save whenever a
                // save listener exists.
                saveClickListener != null && menuItem.itemId == SAVE_ITEM_ID -> saveClickListener?.invoke()
                else -> {
                    val clickedAction = menuActions.find { it.id == menuItem.itemId }
                    clickedAction?.let { itemClickListener?.invoke(it) }
                }
            }
            // Returns false, so the tap is reported to the toolbar as not consumed.
            false
        }
    }

    private fun addMenuItem(menu: Menu, id: Int, title: String, iconName: String, isHidden: Boolean) {
        val context: Context = parentView.context
        // getIdentifier returns 0 when no drawable has that name. The overload below treats 0 as
        // no icon.
        val iconId: Int = context.resources.getIdentifier(iconName, DRAWABLE, context.packageName)
        addMenuItem(menu, id, title, iconId, isHidden)
    }

    private fun addMenuItem(menu: Menu, id: Int, title: String, iconId: Int, isHidden: Boolean) {
        val menuItem = menu.add(Menu.NONE, id, Menu.NONE, title)
        if (iconId != 0) {
            val icon = ContextCompat.getDrawable(parentView.context, iconId)
            menuItem.icon = icon
        }
        // Hidden actions go to the overflow menu. The others appear as action icons when there is
        // room.
        val actionBarStyle = if (isHidden) MenuItem.SHOW_AS_ACTION_NEVER else MenuItem.SHOW_AS_ACTION_IF_ROOM
        menuItem.setShowAsAction(actionBarStyle)
    }
}
