/*
 * Shows split voucher rows in a RecyclerView, diffing each new list through AsyncListDiffer before
 * the adapter is notified. getItemViewType maps each item's type to a layout id,
 * onCreateViewHolder inflates that layout and picks the matching holder, and onBindViewHolder
 * passes the item's type to the holder. Every read goes through the differ's current list.
 */
package com.norbenor.gastrokasse.split.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.split.model.SplitVoucherItem

class SplitAdapter(
    private val clickListener: SplitViewHolder.OnItemClickListener
)
    : RecyclerView.Adapter<SplitViewHolder>()
{

    /**
     * Built on first access, then holds the displayed list and sends change notifications to this
     * adapter.
     */
    private val asyncDiffer by lazy { AsyncListDiffer(this, getDiffCallback()) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitViewHolder {
        // The view type is the layout resource id to inflate
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any layout id not listed falls back to the new-table holder.
        return when(viewType) {
            R.layout.inactive_split_item -> SplitInactiveVoucherViewHolder(v, clickListener)
            R.layout.split_item -> SplitVoucherViewHolder(v, clickListener)
            R.layout.split_to_new_table_item -> SplitToNewTableViewHolder(v, clickListener)
            else -> SplitToNewTableViewHolder(v, clickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(asyncDiffer.currentList[position].type) {
            is SplitVoucherItem.Type.SplitToNewTable -> R.layout.split_to_new_table_item
            is SplitVoucherItem.Type.Active -> R.layout.split_item
            is SplitVoucherItem.Type.Inactive -> R.layout.inactive_split_item
        }
    }

    override fun getItemCount(): Int = asyncDiffer.currentList.size

    override fun onBindViewHolder(holder: SplitViewHolder, position: Int) {
        holder.bind(asyncDiffer.currentList[position].type)
    }

    fun setVouchers(splitVoucherItems: List<SplitVoucherItem>) {
        // The displayed list changes only after the background diff finishes, and passing the same
        // list instance again is ignored.
        asyncDiffer.submitList(splitVoucherItems)
    }

    private fun getDiffCallback() = object : DiffUtil.ItemCallback<SplitVoucherItem>() {
        override fun areItemsTheSame(oldItem: SplitVoucherItem, newItem: SplitVoucherItem): Boolean {
            // An item with a null id never matches, so DiffUtil reports it as removed and
            // reinserted instead of changed.
            return if (oldItem.type.id == null)
                false
            else if (newItem.type.id == null)
                false
            else oldItem.type.id == newItem.type.id
        }

        // A true result means the row is not rebound.
        override fun areContentsTheSame(oldItem: SplitVoucherItem, newItem: SplitVoucherItem): Boolean = oldItem == newItem
    }
}
