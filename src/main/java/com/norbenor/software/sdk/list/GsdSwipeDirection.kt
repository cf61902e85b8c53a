package com.norbenor.software.sdk.list

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Represents the direction of swiping in the [GsdAdapter].
 *
 * @property Left Represents swiping to the left.
 * @property Right Represents swiping to the right.
 * @property LeftRight Represents swiping in both left and right directions.
 */
sealed class GsdSwipeDirection(val value: Int) {
    /**
     * value is an ItemTouchHelper direction flag.
     */
    object Left : GsdSwipeDirection(ItemTouchHelper.LEFT)
    object Right : GsdSwipeDirection(ItemTouchHelper.RIGHT)
    /**
     * Combines both flag bits, so swipes in either direction are allowed.
     */
    object LeftRight : GsdSwipeDirection(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
}
