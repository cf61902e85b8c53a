/*
 * Fills one row of the target column with the product name and the count already moved to the
 * target. Its radio button is checked only when the row's objectId equals the selected id. A tap
 * forwards the position to the VoucherMoveListener, and the row's visibility follows whether
 * targetCount is above zero.
 */
package com.norbenor.gastrokasse.split.move.doublecolumn

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.split.move.MovablePositionViewHolder
import com.norbenor.gastrokasse.split.move.MovableVoucherPosition

class TargetPositionViewHolder(
    itemView: View,
    private val listener: VoucherMoveListener,
) : MovablePositionViewHolder(itemView) {
    override fun bind(
        currentSelectedId: String,
        movableVoucherPosition: MovableVoucherPosition,
    ) {

        itemView.apply {
            findViewById<TextView>(R.id.tv_position_title).text =
                movableVoucherPosition.cumulatedVoucherPosition.voucherPosition.productNameInvoice
            findViewById<TextView>(R.id.tv_position_amount).text =
                movableVoucherPosition.targetCount.toString()
            findViewById<RadioButton>(R.id.rb_chosen_item).isChecked =
                movableVoucherPosition.objectId == currentSelectedId

            // The listener is rebound on each bind, so a recycled row reports its current
            // position.
            setOnClickListener { listener.onVoucherPositionClick(movableVoucherPosition) }
        }
        // For example, a targetCount of 0 passes false, while a count of 1 passes true.
        itemView.invalidateVisibility(movableVoucherPosition.targetCount > 0)
    }
}
