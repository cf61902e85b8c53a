/*
 * Callback for swipes, with one method for each direction, given the item position.
 */
package com.norbenor.software.sdk.list

interface OnSwipeListener {
    fun onLeftSwipe(position: Int)
    fun onRightSwipe(position: Int)
}
