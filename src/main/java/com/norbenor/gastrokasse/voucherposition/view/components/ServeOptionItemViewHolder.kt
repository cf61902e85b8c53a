/*
 * Binds a serve option row. It works like the ingredient row, except that the text is an EditText.
 * The item decides whether that text can be edited: editable items become focusable in touch mode
 * and get a gray background. Other items get a white background, and a tap on their text counts as
 * a row click.
 */
package com.norbenor.gastrokasse.voucherposition.view.components

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.Component
import com.norbenor.gastrokasse.voucherposition.model.ComponentType

class ServeOptionItemViewHolder(
    itemView: View,
    private val listener: ComponentViewHolder.Listener
) : ComponentViewHolder(itemView) {

    override fun bind(component: Component) {
        itemView.apply {
            // Throws if a component of another type is bound here. Despite its name, the variable
            // holds a ServeOptionItem.
            val ingredientItem = component.type as ComponentType.ServeOptionItem
            setupCheckBox(this, ingredientItem)
            setupText(this, component)

            setOnClickListener {
                // Moving focus to the checkbox pulls it out of the edit text, so the edited text
                // is committed before onComponentClick runs.
                findViewById<CheckBox>(R.id.cb_selected).requestFocus()
                listener.onComponentClick(component)
            }
        }
    }

    private fun setupCheckBox(root: View, component: ComponentType.ServeOptionItem) {
        root.findViewById<CheckBox>(R.id.cb_selected).apply {
            isChecked = component.isChecked
            isEnabled = component.isCheckable
        }
    }

    private fun setupText(root: View, component: Component) {
        root.findViewById<EditText>(R.id.et_serve_option_name).apply {
            setOnFocusChangeListener { _, hasFocus ->

                if (!hasFocus) {
                    listener.onComponentTextChanged(component, text.toString())
                }
            }
            val item = (component.type as ComponentType.ServeOptionItem)

            setText(item.text)
            // Set on every bind so that a recycled holder does not carry over the previous item's
            // editability.
            isFocusableInTouchMode = item.isTextEditable
            background = context.getDrawable(
                if (item.isTextEditable) {
                    R.drawable.rounded_edit_text_gray
                } else {
                    R.drawable.rounded_edit_text_white
                }
            )

            setOnClickListener {
                // When the text cannot be edited, a tap on the field acts like a tap on the row;
                // editable fields keep the tap for typing.
                if (!it.isFocusableInTouchMode) {
                    listener.onComponentClick(component)
                }
            }
        }
    }

}
