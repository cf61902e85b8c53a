package com.norbenor.software.sdk.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GsdRecyclerView(context: Context) : RecyclerView(context) {

    private var swipeRefreshLayout: GsdSwipeRefreshLayout? = null

    /**
     * Configures the GsdRecyclerView.
     *
     * This function configures the recycler view using the provided [RecyclerViewConfig] param.
     *
     * @param config The [RecyclerViewConfig] to be used for configuring the grid recycler view.
     * @return `Unit` The function does not explicitly return any value. However, it modifies the state of the [GsdRecyclerView]
     * by setting various properties based on the provided configuration.
     */
    fun configure(config: RecyclerViewConfig) {
        // The view's own size is treated as fixed regardless of how many items the adapter holds.
        setHasFixedSize(true)
        // This is always a GridLayoutManager, which the cast passed to attachSpanSizeLookup relies
        // on.
        layoutManager = createProperLayoutManager(config)
        setCache()
        adapter = config.listAdapter
        setScrollbarVisibility(config.isScrollbarEnabled)
        // Must run after the layout manager is assigned, or the cast would fail.
        attachSpanSizeLookup(config, layoutManager as GridLayoutManager)
        setProperDecorators(config)
        // Runs last because it attaches this view, or its refresh wrapper, to config.view. Calling
        // configure a second time would add the decorations again and re-add this view, which
        // Android rejects while the view already has a parent.
        setViewHierarchy(config)
    }

    /**
     * Creates the proper [LayoutManager] based on the grid configuration.
     *
     * This function configures the [GsdRecyclerView] by setting the [LayoutManager] based on the @param[config].
     *
     * @param config The [RecyclerViewConfig] containing configuration settings for the GsdRecyclerView.
     * @return [LayoutManager] Returns the created [LayoutManager] for the proper display of items in the grid.
     */
    private fun createProperLayoutManager(config: RecyclerViewConfig): LayoutManager {
        // config.columns is the span count. For a horizontal list it counts rows instead of
        // columns. The last argument is reverseLayout.
        return GridLayoutManager(context, config.columns, getOrientation(config), config.reverse)
    }

    /**
     * Attaches a [SpanSizeLookup] to the provided [GridLayoutManager] based on the given [RecyclerViewConfig].
     * This allows determining the span size for each item in the grid based on whether it is a section or not.
     *
     * @param config The [RecyclerViewConfig] that provides the configuration for the grid, including the number of columns and the adapter.
     * @param layoutManager The [GridLayoutManager] to which the [SpanSizeLookup] will be attached.
     *
     * @see [SpanSizeLookup]
     * @see [GsdAdapter.isSection]
     */
    private fun attachSpanSizeLookup(
        config: RecyclerViewConfig,
        layoutManager: GridLayoutManager
    ) {
        // Sections take the whole span, so each one sits on its own row. For example, with columns
        // = 3 a section spans 3 and each item spans 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (config.listAdapter.isSection(position)) config.columns else 1
        }
    }

    /**
     * Retrieves the orientation of the grid based on the [RecyclerViewConfig].
     *
     * @param config The [RecyclerViewConfig] from which to extract the orientation.
     * @return Returns the orientation of the grid as an integer value (either [RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL]).
     */
    private fun getOrientation(config: RecyclerViewConfig): Int =
        if (!config.horizontal) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL

    /**
     * Sets the cache for the list view.
     *
     * This method configures the cache for the list view by setting the drawing cache quality and enabling drawing cache.
     * The drawing cache is used to store the rendered views to improve the rendering performance.
     *
     */
    private fun setCache() {
        // Keeps up to 20 off-screen item views ready to reattach without rebinding.
        setItemViewCacheSize(20)
        setDrawingCacheEnabled(true)
        setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
    }

    /**
     * This method sets the proper decorators for the recycler view items based
     * on the provided configuration. It iterates over the decorators in the
     * provided configuration and adds the appropriate item decoration to the
     * recycler view based on the decorator type.
     *
     * @param config The RecyclerViewConfig object containing the configuration
     * for the recycler view.
     */
    private fun setProperDecorators(config: RecyclerViewConfig) {
        // Decorations are added in list order, and they are drawn in that order.
        for (decorator in config.decorators) {
            when (decorator) {
                is GsdDecorator.HorizontalDivider -> addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.HORIZONTAL
                    )
                )

                is GsdDecorator.VerticalDivider -> addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )

                is GsdDecorator.Custom -> addItemDecoration(decorator.decoration)
            }
        }
    }

    /**
     * Sets the view hierarchy for the [GsdRecyclerView].
     *
     * If there is an onRefresh listener in the @param[config],
     * a [SwipeRefreshLayout] will be created and added to the view hierarchy with the [GsdRecyclerView] as its child.
     * The [SwipeRefreshLayout.OnRefreshListener] will be set to the one provided in the @param[config].
     * The [SwipeRefreshLayout] will then be added to the view hierarchy of @param[config].
     *
     * If there is no onRefresh listener in the @param[config],
     * the [GsdRecyclerView] will be directly added to the view hierarchy of @param[config].
     *
     * @param config The [RecyclerViewConfig] containing the choosen properties.
     */
    private fun setViewHierarchy(config: RecyclerViewConfig) {
        // The view is wrapped only when a refresh listener is given. Otherwise swipeRefreshLayout
        // stays null and the loading-indicator methods do nothing.
        if (config.onRefreshListener != null) {
            swipeRefreshLayout = GsdSwipeRefreshLayout(context).apply {
                // The wrapper becomes this view's parent, so the wrapper, not this view, is added
                // to config.view.
                addView(this@GsdRecyclerView)
            }.apply { setOnRefreshListener(config.onRefreshListener) }
            config.view.addView(this.swipeRefreshLayout)
        } else config.view.addView(this)
    }


    /**
     * Sets the visibility of the scrollbar.
     *
     * @param state the visibility state of the scrollbar. True to enable it or false to disable it.
     */
    fun setScrollbarVisibility(state: Boolean) {
        // Both axes follow the same flag, whatever the orientation.
        isHorizontalScrollBarEnabled = state
        isVerticalScrollBarEnabled = state
    }

    /**
     * Scrolls the [GsdRecyclerView] to the first item of its associated RecyclerView adapter.
     */
    fun scrollToFirstItem() {
        smoothScrollToPosition(0)
    }

    /**
     * Scrolls to the last item of the GsdRecyclerView.
     *
     * This method smoothly scrolls the GsdRecyclerView to
     * the last item in its associated adapter.
     * If the adapter is not set or does not contain any items,
     * this method has no effect.
     */
    fun scrollToLastItem() {
        // For 5 items this scrolls to position 4. With no adapter set, nothing happens.
        adapter?.apply { smoothScrollToPosition(this.itemCount - 1) }
    }

    /**
     * Scrolls to the item at the specified position.
     *
     * @param position The index of the item to scroll to.
     */
    fun scrollToItemAt(position: Int) = smoothScrollToPosition(position)

    /**
     * Shows the loading indicator.
     *
     * This method sets the refresh indicator state to true, which is typically
     * used to display a loading indicator or progress spinner in the UI.
     */
    fun showLoadingIndicator() = setRefreshIndicator(true)

    /**
     * Hides the loading indicator.
     *
     * This method sets the refresh indicator state to false, which is typically
     * used to hide a loading indicator or progress spinner in the UI.
     */
    fun hideLoadingIndicator() = setRefreshIndicator(false)

    /**
     * Sets the refresh indicator state.
     *
     * This method sets the refresh indicator state to the specified state. The change
     * to the refresh indicator state is done asynchronously on the UI thread.
     *
     * @param state true to show the refresh indicator, false to hide it
     */
    private fun setRefreshIndicator(state: Boolean) {
        // Posted to the view's queue so the change runs on the UI thread. It is a no-op when no
        // refresh listener was configured.
        post { swipeRefreshLayout?.isRefreshing = state }
    }

}
