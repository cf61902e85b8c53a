/*
 * Binds one row of a card type list. The row shows the type's name, turns light blue when selected
 * and white otherwise, and passes taps to the Listener as the card type string. The highlight
 * comes only from the bound SelectableCardType, so the row must be rebound to change it.
 */
package com.norbenor.gastrokasse.payment.cardtype.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.payment.cardtype.model.SelectableCardType

class CardTypeViewHolder(
    itemView: View,
    private val listener: Listener
) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onCardTypeClick(cardType: String)
    }

    fun bind(selectableCardType: SelectableCardType) = with(itemView) {
        findViewById<TextView>(R.id.tv_card_name).text = selectableCardType.cardType
        val itemBackgroundColor = if (selectableCardType.isSelected) {
            R.color.light_blue
        } else {
            R.color.white
        }
        // A color resource is loaded as a drawable and used as the row background.
        findViewById<ConstraintLayout>(R.id.cl_card_type).background = ContextCompat.getDrawable(context, itemBackgroundColor)
        // The click listener is replaced on every bind, so a recycled row reports the card type it
        // currently shows.
        setOnClickListener { listener.onCardTypeClick(selectableCardType.cardType) }
    }
}
