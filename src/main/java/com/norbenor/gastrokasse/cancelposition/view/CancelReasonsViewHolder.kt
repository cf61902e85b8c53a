/*
 * Shows one cancel reason in a row and reports that reason to the listener when the row is tapped.
 */
package com.norbenor.gastrokasse.cancelposition.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R

class CancelReasonsViewHolder(
    private val listener: CancelReasonsAdapter.CancelReasonListener,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(reason: String) {
        // The safe call still lets a row without this text view take clicks.
        itemView.findViewById<TextView>(R.id.tv_cancel_reasons)?.text = reason
        // The listener is set again on every bind, so a recycled row reports the reason it
        // currently shows.
        itemView.setOnClickListener { listener.onClick(reason) }
    }
}
