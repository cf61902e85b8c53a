/*
 * Shows one order position as "count x name". The text is bold italic when the position is marked
 * as changed and normal otherwise.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.orders.model.OrderPosition

class OrderPositionViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(orderPosition: OrderPosition) = with(itemView) {
        // A null count or name becomes "": count 2 with no name gives "2 x ".
        val position = orderPosition.count?.toString() ?: ""
        val name = orderPosition.longName ?: ""
        val style = if (orderPosition.isChanged == true) Typeface.BOLD_ITALIC else Typeface.NORMAL
        // The style is set on every bind, on top of the current typeface, so a recycled row
        // returns to normal after showing a changed position.
        findViewById<TextView>(R.id.tv_position_name)
            .setTypeface(Typeface.create(findViewById<TextView>(R.id.tv_position_name).typeface, style), style)
        findViewById<TextView>(R.id.tv_position_name).text = POSITION_NAME(position, name)
    }

    private companion object {
        val POSITION_NAME: (String, String) -> String = {
            count, name -> "$count x $name"
        }
    }
}
