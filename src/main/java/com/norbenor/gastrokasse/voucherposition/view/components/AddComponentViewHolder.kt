/*
 * Renders the row for entering a new component, with an edit text and a confirm icon. Every focus
 * change is reported to the add listener. When focus leaves, the typed text also goes to the
 * shared component listener. Tapping the confirm icon reads the current text and passes it to
 * onComponentAdded.
 */
package com.norbenor.gastrokasse.voucherposition.view.components

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.Component

class AddComponentViewHolder(
    itemView: View,
    private val listener: ComponentViewHolder.Listener,
    private val addComponentListener: AddComponentViewHolder.Listener
) : ComponentViewHolder(itemView) {

    override fun bind(component: Component) {
        itemView.apply {
            setupText(this, component)
            setupSaveButton(this)
        }
    }

    private fun setupText(root: View, component: Component) {
        root.findViewById<EditText>(R.id.et_serve_option_name).apply {
            // Runs on every focus change, but the text is committed only when focus leaves, so
            // keystrokes during typing are not reported.
            setOnFocusChangeListener { _, hasFocus ->
                addComponentListener.onAddComponentFocusChanged(hasFocus)

                if (!hasFocus) {
                    listener.onComponentTextChanged(component, text.toString())
                }
            }
            setText(component.type.text)
        }
    }

    private fun setupSaveButton(root: View) {
        root.findViewById<ImageView>(R.id.iv_confirm_new_serve_option).apply {
            setOnClickListener {
                // The field is read when the icon is tapped, so text that is still being edited is
                // included even though no focus-loss commit has fired yet.
                val newServeOption = root.findViewById<EditText>(R.id.et_serve_option_name).text.toString()
                addComponentListener.onComponentAdded(newServeOption)
            }
        }
    }

    /**
     * These callbacks are specific to the add row and are kept separate from the shared
     * ComponentViewHolder.Listener.
     */
    interface Listener {

        fun onComponentAdded(newServeOption: String)

        fun onAddComponentFocusChanged(hasFocus: Boolean)
    }
}
