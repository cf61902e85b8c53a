/*
 * Common base for component list rows, so that one adapter can hold several holder kinds and call
 * bind with a Component on each; Listener carries row taps and committed text back to the owner.
 */
package com.norbenor.gastrokasse.voucherposition.view.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.voucherposition.model.Component

abstract class ComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(component: Component)

    interface Listener {

        fun onComponentClick(component: Component)

        // The subclasses call this when their text field loses focus, passing the field's current
        // text.
        fun onComponentTextChanged(component: Component, newText: String)
    }

}
