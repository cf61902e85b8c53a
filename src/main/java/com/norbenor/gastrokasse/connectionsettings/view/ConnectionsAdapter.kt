/*
 * Drives a RecyclerView list of ConnectionStatus rows: updateConnections hands a new list to an
 * AsyncListDiffer, which compares it with the shown list and then tells this adapter which rows
 * changed. getItemCount and onBindViewHolder both read the differ's currentList, so they see the
 * same list the differ last applied.
 */
package com.norbenor.gastrokasse.connectionsettings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.connectionsettings.model.ConnectionStatus

internal class ConnectionsAdapter : RecyclerView.Adapter<ConnectionViewHolder>() {

    /**
     * Lazy, so the differ is created with this adapter as its update target on first use, whether
     * that comes from getItemCount or updateConnections.
     */
    private val asyncDiffer: AsyncListDiffer<ConnectionStatus> by lazy {
        AsyncListDiffer(this, getDiffCallback())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_connection, parent, false)

        return ConnectionViewHolder(view)
    }

    override fun getItemCount(): Int = asyncDiffer.currentList.size

    override fun onBindViewHolder(holder: ConnectionViewHolder, position: Int) {
        val connectionStatus = asyncDiffer.currentList[position]
        holder.bind(connectionStatus)
    }

    fun updateConnections(newConnections: List<ConnectionStatus>) =
        asyncDiffer.submitList(newConnections)

    private fun getDiffCallback(): DiffUtil.ItemCallback<ConnectionStatus> {
        return object : DiffUtil.ItemCallback<ConnectionStatus>() {
            /**
             * Rows count as the same item when the two statuses are equal by ==.
             */
            override fun areItemsTheSame(
                oldItem: ConnectionStatus,
                newItem: ConnectionStatus
            ): Boolean {
                return oldItem == newItem
            }

            /**
             * Matched rows are reported as changed in every case, so each of them is bound again
             * after a list update.
             */
            override fun areContentsTheSame(
                oldItem: ConnectionStatus,
                newItem: ConnectionStatus
            ): Boolean {
                return false
            }
        }
    }

}
