/*
 * Shows portion options in a RecyclerView and keeps the selected portion's type apart from the
 * list. Each bind hands the holder that type and its portion so it can check the matching button.
 * A tap goes to the listener; the screen then calls updateSelectedPortion, which redraws all
 * options.
 */
package com.norbenor.gastrokasse.voucherposition.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.Portion

/**
 * The portion sizes as radio buttons; the selected one is matched by its type.
 */
class PortionsAdapter(
    private val listener: PortionAdapterListener
) : RecyclerView.Adapter<PortionsViewHolder>() {

    interface PortionAdapterListener {
        fun onPortionSelected(portion: Portion)
    }

    /**
     * Matched against each portion's type, not an id, and kept across updatePortions.
     */
    private var currentSelectedType: String = ""
    private val portions: MutableList<Portion> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortionsViewHolder =
        PortionsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_portion_option, parent, false),
            listener
        )

    override fun getItemCount(): Int = portions.size

    override fun onBindViewHolder(holder: PortionsViewHolder, position: Int) {
        holder.bind(currentSelectedType, portions[position])
    }

    fun updatePortions(newPortions: List<Portion>) {
        portions.clear()
        portions.addAll(newPortions)
        // Replaces the options as a whole; the selected type stays as it was.
        notifyDataSetChanged()
    }

    fun updateSelectedPortion(portionType: String) {
        currentSelectedType = portionType
        // Full refresh, so the old and the new selected option are both redrawn.
        notifyDataSetChanged()
    }
}
