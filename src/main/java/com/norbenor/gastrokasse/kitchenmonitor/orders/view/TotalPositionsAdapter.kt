/*
 * Shows TotalPositionItem rows with a single layout and no click handling. setTotalPositions
 * replaces the list and redraws every row.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.TotalPositionItem

/**
 * The products still to prepare, each with its count and the tables it goes to.
 */
class TotalPositionsAdapter : RecyclerView.Adapter<TotalPositionViewHolder>() {

    private var totalPositions: List<TotalPositionItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalPositionViewHolder =
        TotalPositionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_total_position, parent, false))

    override fun getItemCount(): Int = totalPositions.size

    override fun onBindViewHolder(holder: TotalPositionViewHolder, position: Int) = holder.bind(totalPositions[position])

    fun setTotalPositions(newTotalPositions: List<TotalPositionItem>) {
        // The given list is kept by reference, so the caller should hand over a new list rather
        // than change this one in place.
        totalPositions = newTotalPositions
        notifyDataSetChanged()
    }
}
