package com.norbenor.software.sdk.list

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Because the child never reports that it can scroll up, a downward pull may trigger a refresh
 * mid-list.
 */
class GsdSwipeRefreshLayout(context: Context) : SwipeRefreshLayout(context) {

    /**
     * Always reports that the child view cannot scroll up.
     *
     * @return `false`.
     */
    override fun canChildScrollUp(): Boolean = false

}
