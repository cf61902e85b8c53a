/*
 * Serves as the base view holder for movable positions. Subclasses bind each row against the
 * currently selected id, and they can call invalidateVisibility to show or hide it.
 */
package com.norbenor.gastrokasse.split.move

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class MovablePositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(currentSelectedId: String, movableVoucherPosition: MovableVoucherPosition)

    /**
     * Hiding sets GONE and zero-size layout params, so the row takes no space in the list. Showing
     * restores full width and content height.
     */
    protected fun View.invalidateVisibility(shouldShow: Boolean) {
        if (shouldShow) {
            visibility = View.VISIBLE
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            visibility = View.GONE
            layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }
}
