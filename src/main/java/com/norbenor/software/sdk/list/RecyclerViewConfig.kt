/*
 * Holds the settings a list is built from: adapter, host view, orientation, reversal, column
 * count, scrollbar, decorators and an optional pull-to-refresh listener.
 */
package com.norbenor.software.sdk.list

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

data class RecyclerViewConfig internal constructor(
    val listAdapter: GsdAdapter,
    val view: ViewGroup,
    val horizontal: Boolean,
    val reverse: Boolean,
    val columns: Int,
    val isScrollbarEnabled: Boolean,
    val decorators: List<GsdDecorator>,
    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
)
