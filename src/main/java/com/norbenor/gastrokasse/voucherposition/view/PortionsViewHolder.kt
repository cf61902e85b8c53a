/*
 * Binds one portion radio button. The label depends on the portion type, and the button is checked
 * when that type equals the current selection. The tint and clickability both follow whether the
 * portion is active.
 */
package com.norbenor.gastrokasse.voucherposition.view

import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.Portion

class PortionsViewHolder(
    itemView: View,
    private val listener: PortionsAdapter.PortionAdapterListener
) : RecyclerView.ViewHolder(itemView) {

    fun bind(currentSelectedId: String, portion: Portion) {
        itemView.apply {
            findViewById<RadioButton>(R.id.rb_portion_option).apply {
                // Only the exact type "halfPortion" gets the half label; every other type,
                // including unknown ones, shows the normal label.
                val portionName = if (portion.type == "halfPortion") {
                    R.string.add_product_portion_type_half
                } else {
                    R.string.add_product_portion_type_normal
                }

                text = context.getString(portionName)
                // The selection is matched against the portion's type, not against an id.
                isChecked = portion.type == currentSelectedId
                buttonTintList = ContextCompat.getColorStateList(context,
                    if (portion.isActive) R.color.moderate_blue else R.color.suva_grey)
                isClickable = portion.isActive

                // No listener is set for inactive portions. Because setOnClickListener, which
                // makes a view clickable, is not called afterwards, the isClickable = false set
                // above stays in effect.
                if (portion.isActive) {
                    setOnClickListener { listener.onPortionSelected(portion) }
                }
            }
        }

    }

}
