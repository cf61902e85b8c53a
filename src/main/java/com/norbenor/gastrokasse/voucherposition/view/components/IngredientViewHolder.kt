/*
 * Binds an ingredient row. It casts the component type to IngredientItem and uses it to set the
 * checkbox's checked and enabled state, then shows the item text. A tap on the row moves focus to
 * the checkbox and reports the click. Text is committed when the text view loses focus.
 */
package com.norbenor.gastrokasse.voucherposition.view.components

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.Component
import com.norbenor.gastrokasse.voucherposition.model.ComponentType

class IngredientViewHolder(
    itemView: View,
    private val listener: ComponentViewHolder.Listener
) : ComponentViewHolder(itemView) {

    override fun bind(component: Component) {
        itemView.apply {
            // Throws ClassCastException if the adapter binds a component of any other type to this
            // holder.
            val ingredientItem = component.type as ComponentType.IngredientItem
            setupCheckBox(this, ingredientItem)
            setupText(this, component)

            setOnClickListener {
                // Taking focus away from the text view triggers its focus-loss callback, which
                // commits the text before the click is reported.
                findViewById<CheckBox>(R.id.cb_selected).requestFocus()
                listener.onComponentClick(component)
            }
        }
    }

    private fun setupCheckBox(root: View, component: ComponentType.IngredientItem) {
        root.findViewById<CheckBox>(R.id.cb_selected).apply {
            isChecked = component.isChecked
            isEnabled = component.isCheckable
        }
    }

    private fun setupText(root: View, component: Component) {
        root.findViewById<TextView>(R.id.tv_ingredient_name).apply {
            setOnFocusChangeListener { _, hasFocus ->

                if (!hasFocus) {
                    listener.onComponentTextChanged(component, text.toString())
                }
            }
            text = component.type.text
            setOnClickListener {
                // A tap on the text counts as a row click only when the view is not focusable in
                // touch mode. This holder never sets that flag itself, so the result depends on
                // the layout.
                if (!it.isFocusableInTouchMode) {
                    listener.onComponentClick(component)
                }
            }
        }
    }

}
