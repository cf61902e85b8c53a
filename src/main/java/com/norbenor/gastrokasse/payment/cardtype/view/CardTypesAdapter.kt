/*
 * Shows SelectableCardType rows with one layout. The constructor's listener goes to every holder,
 * and setCardTypes copies in the new entries and redraws every row.
 */
package com.norbenor.gastrokasse.payment.cardtype.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.payment.cardtype.model.SelectableCardType

/**
 * The hall's card types, the selected one marked.
 */
class CardTypesAdapter(private val listener: CardTypeViewHolder.Listener) : RecyclerView.Adapter<CardTypeViewHolder>() {

    private val cardTypes: MutableList<SelectableCardType> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardTypeViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_card_type, parent, false),
        listener
    )

    override fun getItemCount(): Int = cardTypes.size

    override fun onBindViewHolder(holder: CardTypeViewHolder, position: Int) {
        holder.bind(cardTypes[position])
    }

    /**
     * The adapter keeps no selection of its own. A new selection has to arrive as a new list here.
     */
    fun setCardTypes(cardTypes: List<SelectableCardType>) {
        this.cardTypes.clear()
        this.cardTypes.addAll(cardTypes)
        notifyDataSetChanged()
    }
}
