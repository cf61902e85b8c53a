/*
 * Binds the row for splitting onto a new table; it ignores the item type and only routes clicks to
 * onSplitNewTableClick.
 */
package com.norbenor.gastrokasse.split.view

import android.view.View
import com.norbenor.gastrokasse.split.model.SplitVoucherItem.Type

class SplitToNewTableViewHolder(
  itemView: View,
  private val clickListener: SplitViewHolder.OnItemClickListener
) : SplitViewHolder(itemView) {
  override fun bind(type: Type) = with(itemView) {
    setOnClickListener {
      clickListener.onSplitNewTableClick()
    }
  }
}
