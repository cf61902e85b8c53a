/*
 * Wraps an item-reached listener with a mutable lastItemOffset that starts at zero.
 */
package com.norbenor.software.sdk.list

data class OnItemReachedListenerConfig(
    val onItemReachedListener: OnItemReachedListener
) {

    var lastItemOffset: Int = 0
}
