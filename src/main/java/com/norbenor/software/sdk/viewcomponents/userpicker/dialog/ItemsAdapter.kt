/*
 * RecyclerView adapter that shows a list of tokens in item_recipient rows, and every holder gets
 * the same click callback. setItems replaces the whole list and redraws every row.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewcomponents.userpicker.Token

/**
 * Adapter for the items of [ItemsDialogFragment]; a click on a row reports its [Token].
 */
class ItemsAdapter(private val clickAction: (Token) -> Unit) : RecyclerView.Adapter<ItemViewHolder>() {

    private var items: List<Token> = emptyList()

    /**
     * Stores the given list itself and refreshes all rows, not only the ones that changed.
     */
    fun setItems(items: List<Token>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recipient, parent, false), clickAction)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
