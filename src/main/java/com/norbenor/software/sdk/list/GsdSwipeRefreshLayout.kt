package com.norbenor.software.sdk.list

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A downward pull triggers a refresh only when the child cannot scroll up further.
 */
class GsdSwipeRefreshLayout(context: Context) : SwipeRefreshLayout(context) {

    /**
     * Reports whether the child view can scroll up.
     *
     * @return `true` if the child view can scroll up.
     */
    override fun canChildScrollUp(): Boolean = super.canChildScrollUp()

}
