/*
 * Empty-state row for the component list; it shows a fixed string whatever component it is given.
 */
package com.norbenor.gastrokasse.voucherposition.view.components

import android.view.View
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.Component

class NoComponentsItemViewHolder(
    itemView: View
) : ComponentViewHolder(itemView) {

    /**
     * The component argument is ignored, so any bound value produces the same text.
     */
    override fun bind(component: Component) {
        itemView.findViewById<TextView>(R.id.tv_title).text =
            itemView.context.getString(R.string.components_empty_state)
    }

}
