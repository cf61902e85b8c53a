/*
 * Pairs a swipe listener with a mutable direction that defaults to LeftRight.
 */
package com.norbenor.software.sdk.list

data class OnSwipeListenerConfig(
    val onSwipeListener: OnSwipeListener
) {
    var swipeDirection: GsdSwipeDirection = GsdSwipeDirection.LeftRight
}
