/*
 * Lists waiters in a single row layout, and each holder gets the same listener for its taps.
 * updateWaiters swaps in a new list and redraws everything.
 */
package com.norbenor.gastrokasse.waiters.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.waiters.model.Waiter

/**
 * The waiters to hand the chosen tables to; a tap on one reports it to the listener.
 */
class WaitersAdapter(private val listener: WaiterItemListener) : RecyclerView.Adapter<WaiterViewHolder>() {

    /**
     * Every WaiterViewHolder created here gets this same listener instance.
     */
    interface WaiterItemListener {
        fun onWaiterClick(waiter: Waiter)
    }

    private val waiters: MutableList<Waiter> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaiterViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_waiter, parent, false)
        return WaiterViewHolder(itemView, listener)
    }

    override fun getItemCount(): Int = waiters.size

    override fun onBindViewHolder(holder: WaiterViewHolder, position: Int) {
        holder.bind(waiters[position])
    }

    /**
     * Clears before adding, so passing an empty list empties the view.
     */
    fun updateWaiters(newWaiters: List<Waiter>) {
        waiters.clear()
        waiters.addAll(newWaiters)
        notifyDataSetChanged()
    }
}
