/*
 * Drives a RecyclerView from a ListConfigurationContainer and uses layout resource ids as view
 * types. getItemViewType maps each row of ItemsManager.currentItems to a layout id.
 * onCreateViewHolder inflates that id and looks up the binder and listeners set for it.
 * onBindViewHolder passes the row's item to the holder and checks the item-reached trigger. Item
 * and section changes go to ItemsManager, which owns the row list, while footer and swipe calls
 * act on the shared configuration.
 */
package com.norbenor.software.sdk.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.exception.GsdListBindingException

class GsdAdapter(private val configurationContainer: ListConfigurationContainer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on first use, so a fully built adapter is passed in; every row lookup below reads
     * its currentItems.
     */
    private val itemsManager by lazy { ItemsManager(this, configurationContainer) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        val view = inflater.inflate(viewType, parent, false)
        val binder = findBinderInConfiguration(viewType)
        // Listeners are looked up only in itemConfigurations, so section headers and empty_view
        // rows get null unless an item configuration uses the same layout.
        val onClickListener = findOnClickListenerInConfiguration(viewType)
        val onLongClickListener = findOnLongClickListenerInConfiguration(viewType)
        return ItemViewHolder(binder, view, onClickListener, onLongClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast needs every holder from onCreateViewHolder to implement Binder;
        // otherwise it throws ClassCastException.
        with(holder as Binder<Any>) {
            val item = itemsManager.currentItems[position]
            bind(item, holder.itemView)
            callOnItemReachedListener(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Non-section items match only a configuration whose clazz equals their exact runtime
        // class, so a subclass does not reuse its parent's layout.
        return when (val item = itemsManager.currentItems[position]) {
            is Section -> getSectionItemViewType(item)
            else -> findLayoutIdInConfiguration(item)
        }
    }

    private fun getSectionItemViewType(item: Section): Int {
        // GsdList's default section id gets the empty layout, so the implicit first section shows
        // no header.
        return if (item.id == "_FIRST_SECTION_ID") {
            R.layout.empty_view
        } else {
            configurationContainer
                    .sectionConfig
                    ?.viewId
                    ?: throw GsdListBindingException("No view found for class: ${item.javaClass} ")
        }
    }

    fun isSection(position: Int): Boolean {
        return itemsManager.currentItems[position] is Section
    }

    private fun findLayoutIdInConfiguration(obj: Any): Int {
        return configurationContainer
                .itemConfigurations
                .firstOrNull { it.clazz == obj.javaClass }
                ?.viewId
                ?: throw GsdListBindingException("No view found for class: ${obj.javaClass} ")
    }

    private fun findBinderInConfiguration(@LayoutRes viewId: Int): GsdBind<*> {
        val sectionConfig = configurationContainer.sectionConfig
        val itemsConfigs = configurationContainer.itemConfigurations
        return when {
            // Checked in this order, so if an item configuration reuses the section's layout, the
            // section binder wins.
            viewId == R.layout.empty_view -> EmptyBinder<Any>()
            sectionConfig != null && viewId == sectionConfig.viewId -> sectionConfig.binder
            else ->
                itemsConfigs
                        .find { it.viewId == viewId }
                        ?.binder
                        ?: throw GsdListBindingException("No binder found for view: $viewId")
        }
    }

    private fun findOnClickListenerInConfiguration(@LayoutRes viewId: Int): View.OnClickListener? {
        return configurationContainer
                .itemConfigurations
                .firstOrNull { it.viewId == viewId }?.onClickListener
    }

    private fun findOnLongClickListenerInConfiguration(@LayoutRes viewId: Int): View.OnLongClickListener? {
        return configurationContainer
                .itemConfigurations
                .firstOrNull { it.viewId == viewId }?.onLongClickListener
    }

    override fun getItemCount(): Int {
        return itemsManager.currentItems.size
    }

    private fun callOnItemReachedListener(position: Int) {
        val onItemReachedListenerConfiguration = configurationContainer.onItemReachedListenerConfiguration
        if (onItemReachedListenerConfiguration != null) {
            val offset = onItemReachedListenerConfiguration.lastItemOffset
            // Example: with 20 rows (lastIndex 19) and offset 3, the listener fires when position
            // 16 is bound. It fires again on every rebind of that position, and a negative offset
            // or a list shorter than offset + 1 never matches.
            if (position == itemsManager.currentItems.lastIndex - offset) {
                onItemReachedListenerConfiguration.onItemReachedListener?.onItemReached(position)
            }
        }
    }

    fun setItems(itemList: List<Any>, sectionId: String) {
        itemsManager.setItems(itemList, sectionId)
    }

    fun addItems(itemList: List<Any>, sectionId: String) {
        itemsManager.addItems(itemList, sectionId)
    }

    fun addItem(item: Any, sectionId: String) {
        itemsManager.addItem(item, sectionId)
    }

    fun addSection(section: Section) {
        itemsManager.addSection(section)
    }

    fun addSection(section: Section, newItems: List<Any>) {
        itemsManager.addSection(section, newItems)
    }

    fun collapseSection(sectionId: String){
        itemsManager.collapse(sectionId)
    }

    fun expandSection(sectionId: String){
        itemsManager.expand(sectionId)
    }

    fun setFooterVisibility(state:  Boolean){
        val footerConfiguration = configurationContainer.footerConfiguration
        footerConfiguration?.let {
            it.isFooterVisible = state
            // Only the last row is refreshed, so the change shows only if the footer occupies that
            // row.
            notifyItemChanged(itemCount - 1)
        }
    }

    fun changeFooterLayout(@LayoutRes viewId: Int) {
        val footerConfiguration = configurationContainer.footerConfiguration
        footerConfiguration?.let {
            it.viewId = viewId
            notifyItemChanged(itemCount - 1)
        }
    }

    fun getItem(position: Int): Any {
        return itemsManager.currentItems[position]
    }

    fun leftSwipeAction(position: Int) {
        // Does nothing when no swipe configuration or listener is set.
        configurationContainer.onSwipeListenerConfiguration
                ?.onSwipeListener
                ?.onLeftSwipe(position)
    }

    fun rightSwipeAction(position: Int) {
        configurationContainer.onSwipeListenerConfiguration
                ?.onSwipeListener
                ?.onRightSwipe(position)
    }

    /**
     * Contract that onBindViewHolder casts each holder to before calling bind.
     */
    interface Binder<T> {
        fun bind(data: T, view: View)
    }
}
