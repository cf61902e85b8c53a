/*
 * Binds one row of the move screen: it shows a position's product name with its source and target
 * counts. Each of the four arrow buttons passes the position's objectId to the listener, so the
 * moving itself happens outside the row.
 */
package com.norbenor.gastrokasse.split.move.single

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.split.move.MovablePositionViewHolder
import com.norbenor.gastrokasse.split.move.MovableVoucherPosition

class SinglePositionViewHolder(itemView: View,  private val listener: SingleColumnVoucherMoveListener) :
    MovablePositionViewHolder(itemView) {

    /**
     * The views are looked up on every bind, and the click listeners are replaced each time, so a
     * recycled row always reports the id of the item it was last bound to.
     */
    override fun bind(currentSelectedId: String, movableVoucherPosition: MovableVoucherPosition) = with(itemView) {
        val positionTitle = findViewById<TextView>(R.id.tv_position_title)
        val sourceAmount = findViewById<TextView>(R.id.tv_source_amount)
        val targetAmount = findViewById<TextView>(R.id.tv_target_amount)
        val moveAllLeftBtn = findViewById<ImageButton>(R.id.iv_move_all_left)
        val moveAllRightBtn = findViewById<ImageButton>(R.id.iv_move_all_right)
        val moveLeftBtn = findViewById<ImageButton>(R.id.iv_move_left)
        val moveRightBtn = findViewById<ImageButton>(R.id.iv_move_right)

        positionTitle.text = movableVoucherPosition.cumulatedVoucherPosition.voucherPosition.productNameInvoice
        sourceAmount.text = movableVoucherPosition.sourceCount.toString()
        targetAmount.text = movableVoucherPosition.targetCount.toString()
        val objectId = movableVoucherPosition.objectId

        // The left-hand buttons call the listener's source-voucher methods and the right-hand
        // buttons call its target-voucher methods; the "all" buttons use the moveAll variants.
        moveAllLeftBtn.setOnClickListener {
            listener.moveAllToSourceVoucher(objectId)
        }
        moveAllRightBtn.setOnClickListener {
            listener.moveAllToTargetVoucher(objectId)
        }
        moveLeftBtn.setOnClickListener {
            listener.moveToSourceVoucher(objectId)
        }
        moveRightBtn.setOnClickListener {
            listener.moveToTargetVoucher(objectId)
        }

    }
}
