/*
 * Shows a list of cancel reason strings in a RecyclerView, one row per string, and passes a row
 * tap to the listener supplied by its owner. The list is replaced as a whole through
 * updateCancelReasons.
 */
package com.norbenor.gastrokasse.cancelposition.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R

class CancelReasonsAdapter(
    private val listener: CancelReasonListener
) : RecyclerView.Adapter<CancelReasonsViewHolder>()
{

    interface CancelReasonListener {
        fun onClick(reason: String)
    }

    private val cancelReasons = mutableListOf<String>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * affect the rows. Every row is redrawn without a per-item diff, and an empty list clears the
     * view.
     */
    fun updateCancelReasons(newCancelReasons: List<String>) {
        cancelReasons.clear()
        cancelReasons.addAll(newCancelReasons)
        notifyDataSetChanged()
    }

    /**
     * Every holder receives the same listener instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonsViewHolder {
        return CancelReasonsViewHolder(
            listener,
            LayoutInflater.from(parent.context).inflate(R.layout.item_reasons, parent, false)
        )
    }

    override fun getItemCount(): Int = cancelReasons.size

    override fun onBindViewHolder(holder: CancelReasonsViewHolder, position: Int) {
        holder.bind(cancelReasons[position])
    }
}
