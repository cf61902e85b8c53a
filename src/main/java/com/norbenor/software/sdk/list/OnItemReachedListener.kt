/*
 * Callback that receives the position of an item reported as reached.
 */
package com.norbenor.software.sdk.list

interface OnItemReachedListener {
    fun onItemReached(position: Int)
}
