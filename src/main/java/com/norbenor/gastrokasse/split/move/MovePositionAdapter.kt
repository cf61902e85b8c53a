package com.norbenor.gastrokasse.split.move

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The positions of the voucher being split, each row made by the screen's view holder factory:
 * a column of the two-column screen, or the one list with both counts.
 */
class MovePositionAdapter(
    private val viewHolderCreation: (ViewGroup) -> MovablePositionViewHolder
) : RecyclerView.Adapter<MovablePositionViewHolder>() {

    private var currentSelectedId: String = ""
    private val positions: MutableList<MovableVoucherPosition> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovablePositionViewHolder =
        viewHolderCreation(parent)

    override fun getItemCount(): Int = positions.size

    override fun onBindViewHolder(holder: MovablePositionViewHolder, position: Int) {
        holder.bind(currentSelectedId, positions[position])
    }

    fun updatePositions(newPositions: List<MovableVoucherPosition>) {
        positions.clear()
        positions.addAll(newPositions)
        notifyDataSetChanged()
    }

    fun updatePosition(index: Int) = notifyItemChanged(index)

    fun updateSelectedCategory(positionId: String?) {
        currentSelectedId = positionId.orEmpty()
        notifyDataSetChanged()
    }
}
