/*
 * Builds a GsdList from a configuration block. The block runs on a fresh
 * ListConfigurationContainer, and a GsdAdapter is created from the result. Then a GsdRecyclerView
 * is made with a scrollbar theme chosen by orientation, swipe handling is attached if it was
 * configured, and the remaining settings are applied through a RecyclerViewConfig.
 */
package com.norbenor.software.sdk.list

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.ItemTouchHelper
import com.norbenor.software.sdk.R

internal class ListConfigurator {
    fun configure(
        context: Context,
        viewGroup: ViewGroup,
        configurationContainerBlock: ListConfigurationContainer.() -> Unit = {}
    ): GsdList {

        val configuration = ListConfigurationContainer().apply(configurationContainerBlock)

        // The same adapter instance goes into the recycler view config, the swipe callback and the
        // returned GsdList.
        return GsdAdapter(configuration).let { adapter ->
            val recyclerView = createRecyclerView(context, viewGroup, adapter, configuration)
            return GsdList(adapter, recyclerView)
        }
    }

    private fun createRecyclerViewConfig(
        adapter: GsdAdapter,
        viewGroup: ViewGroup,
        configuration: ListConfigurationContainer
    ): RecyclerViewConfig {
        return RecyclerViewConfig(
            adapter,
            viewGroup,
            configuration.horizontal,
            configuration.reverse,
            configuration.columns,
            configuration.scrollbar,
            configuration.decorators,
            configuration.onRefreshListener
        )
    }

    private fun createRecyclerView(
        context: Context,
        viewGroup: ViewGroup,
        adapter: GsdAdapter,
        configuration: ListConfigurationContainer
    ): GsdRecyclerView {
        // The view is created with this themed context so that it takes the scrollbar style picked
        // for its orientation.
        val themedContext = ContextThemeWrapper(
            context,
            getScrollbarStyle(configuration.horizontal)
        )
        val recyclerView = GsdRecyclerView(themedContext)


        val config = createRecyclerViewConfig(adapter, viewGroup, configuration)
        // Swipe handling is added only when swipeListener was called, using the adapter and the
        // configured direction.
        configuration.onSwipeListenerConfiguration?.let {
            ItemTouchHelper(ItemTouchHelperCallback(adapter, it.swipeDirection))
                .attachToRecyclerView(recyclerView)
        }
        recyclerView.configure(config)
        return recyclerView
    }

    @StyleRes
    private fun getScrollbarStyle(horizontal: Boolean): Int {
        return when {
            // For example, horizontal = true selects HorizontalScrollbarRecyclerView, and false
            // selects the vertical style.
            horizontal -> R.style.HorizontalScrollbarRecyclerView
            else -> R.style.VerticalScrollbarRecyclerView
        }
    }


}
