/*
 * Feeds a RecyclerView from an AsyncListDiffer. updateMessages submits a new list, and the differ
 * computes the diff and dispatches changes to this adapter. Item count, view type and binding all
 * read the differ's current list. Each item's Type selects a layout resource, and that resource id
 * also serves as the view type. This lets onCreateViewHolder inflate the id directly and pick the
 * matching holder.
 */
package com.norbenor.gastrokasse.messages.details.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.messages.details.model.MessageItem
import com.norbenor.gastrokasse.messages.details.model.MessageItem.Type

/**
 * [RecyclerView.Adapter] implementation showing message items.
 */
class MessageDetailsAdapter(private val clickListener: MessageItemViewHolder.OnItemClickListener) :
    RecyclerView.Adapter<MessageItemViewHolder>() {

  private val asyncDiffer: AsyncListDiffer<MessageItem> by lazy { AsyncListDiffer(this, getDiffCallback()) }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemViewHolder {
    val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    // Any layout id not listed falls through to the failed holder, which is the only holder given
    // the click listener.
    return when (viewType) {
      R.layout.item_message_date -> MessageDateViewHolder(view)
      R.layout.item_message_sent -> MessageSentViewHolder(view)
      R.layout.item_message_received -> MessageReceivedViewHolder(view)
      R.layout.item_message_unconfirmed -> MessageUnconfirmedViewHolder(view)
      else -> MessageFailedViewHolder(view, clickListener)
    }
  }

  override fun getItemViewType(position: Int): Int =
      when (asyncDiffer.currentList[position].type) {
        is Type.Date -> R.layout.item_message_date
        is Type.Sent -> R.layout.item_message_sent
        is Type.Received -> R.layout.item_message_received
        is Type.Unconfirmed -> R.layout.item_message_unconfirmed
        is Type.Failed -> R.layout.item_message_failed
      }

  override fun getItemCount(): Int = asyncDiffer.currentList.size

  override fun onBindViewHolder(holder: MessageItemViewHolder, position: Int) =
      holder.bind(asyncDiffer.currentList[position].type)

  /**
   * The diff runs in the background, so currentList changes only once the results are applied.
   */
  fun updateMessages(newMessages: List<MessageItem>) = asyncDiffer.submitList(newMessages)

  /**
   * Creates and returns a new instance of [DiffUtil.ItemCallback].
   *
   * @return the ItemCallback instance
   * @see RecyclerView.Adapter
   * @see androidx.recyclerview.widget.AsyncListDiffer
   */
  private fun getDiffCallback() = object : DiffUtil.ItemCallback<MessageItem>() {

    // Items without an id never match, so DiffUtil treats them as removed and reinserted on every
    // update.
    override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem) = when {
      oldItem.type.id == null -> false
      newItem.type.id == null -> false
      else -> oldItem.type.id == newItem.type.id
    }

    // Matched items are rebound only when MessageItem equality reports a difference.
    override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem) = oldItem == newItem
  }
}
