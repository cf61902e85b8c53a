package com.norbenor.software.sdk.list

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the rows of a [GsdAdapter] be swiped in the configured direction and hands each swipe to the
 * adapter's swipe actions; section rows don't swipe and nothing is dragged.
 */
internal class ItemTouchHelperCallback(private val adapter: GsdAdapter, swipeDirection: GsdSwipeDirection) :
    ItemTouchHelper.SimpleCallback(0, swipeDirection.value) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (adapter.isSection(viewHolder.adapterPosition)) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (direction == ItemTouchHelper.LEFT) adapter.leftSwipeAction(viewHolder.adapterPosition)
        else adapter.rightSwipeAction(viewHolder.adapterPosition)
    }
}
