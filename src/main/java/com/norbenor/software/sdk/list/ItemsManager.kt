/*
 * Keeps an ordered list of sections with their items and flattens them into the rows an adapter
 * shows. Each public change finds a section by id, throws GsdException if none matches, edits that
 * section and then calls invalidate. invalidate rebuilds the rows, then refreshes the adapter
 * fully when there is more than one column or no differ exists. Otherwise it hands a copy of the
 * rows to an AsyncListDiffer that matches items by diffId.
 */
package com.norbenor.software.sdk.list

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.norbenor.software.sdk.exception.GsdException

/**
 * @suppress
 */
class ItemsManager(
    private val adapter: GsdAdapter,
    private val configurationContainer: ListConfigurationContainer,
) {

    /**
     * Sections in display order; the first is always the fixed section added in init.
     */
    private val items: ArrayList<Section> = ArrayList()
    /**
     * Rebuilt in place by invalidate; currentItems returns this same list as a read-only view.
     */
    private val mutableCurrentItems: MutableList<Any> = ArrayList()
    /**
     * Built on the first invalidate; null when any configured item class does not implement
     * GsdListItem.
     */
    private val listDiffer: AsyncListDiffer<Any>? by lazy { getAsyncListDiffer() }

    val currentItems: List<Any>
        get() = mutableCurrentItems

    init {
        // Lets items be placed ahead of the configured sections without declaring a section.
        items.add(Section("_FIRST_SECTION_ID"))
        items.addAll(configurationContainer.sections)
    }

    private fun invalidate() {
        mutableCurrentItems.clear()
        // Each section header is followed by its items unless collapsed, e.g. A with two items and
        // collapsed B give rows A, a1, a2, B.
        items.map { section ->
            mutableCurrentItems.add(section)
            if (!section.isCollapsed()) {
                mutableCurrentItems.addAll(section.items)
            }
        }
        if (configurationContainer.columns > 1) {
            adapter.notifyDataSetChanged()
        } else if (listDiffer != null) {
            // The copy keeps the differ's snapshot unchanged when mutableCurrentItems is cleared
            // on the next rebuild.
            listDiffer!!.submitList(mutableCurrentItems.toList())
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    fun setItems(
        newItems : List<Any>,
        sectionId: String,
    ) {
        val section = findSection(sectionId) ?: throw GsdException("Section not found")

        section.items.clear()
        section.items.addAll(newItems)
        invalidate()
    }

    fun collapse(sectionId: String) {
        val section = findSection(sectionId)
            ?: throw GsdException("Section not found")

        section.collapse()
        invalidate()
    }

    fun expand(sectionId: String) {
        val section = findSection(sectionId)
            ?: throw GsdException("Section not found")

        section.expand()
        invalidate()
    }

    fun addItems(
        newItems : List<Any>,
        sectionId: String
    ) {
        val section = findSection(sectionId)
            ?: throw GsdException("Section not found")

        section.addItems(newItems)
        invalidate()
    }

    fun addItem(newItem : Any, sectionId: String) {
        val section = findSection(sectionId)
            ?: throw GsdException("Section not found")

        section.addItem(newItem)
        invalidate()
    }

    fun addSection(section: Section) {
        // Appended last; with duplicate ids findSection returns the first match, so a later
        // section with the same id cannot be reached.
        this.items.add(section)
        invalidate()
    }

    fun addSection(section: Section, newItems : List<Any>) {
        section.addItems(newItems)
        this.items.add(section)
        invalidate()
    }

    private fun findSection(sectionId : String): Section? {
        return items.firstOrNull { it.id == sectionId }
    }

    private fun getAsyncListDiffer(): AsyncListDiffer<Any>? {
        // An empty configuration list passes all, so a differ is still created.
        val allListItems = configurationContainer.itemConfigurations.all { config -> GsdListItem::class.java.isAssignableFrom(config.clazz) }

        return if (allListItems) {
            AsyncListDiffer(adapter, getDiffCallback())
        } else null
    }

    private fun <T : Any> getDiffCallback(): DiffUtil.ItemCallback<T> =
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
                if (oldItem is GsdListItem && newItem is GsdListItem) {
                    // Blank ids never match, so such items are treated as removed and reinserted
                    // rather than kept.
                    areNotBlank(oldItem.diffId, newItem.diffId) && oldItem.diffId == newItem.diffId
                } else false

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                // Uses equals, so for classes without their own equals this compares identity.
                return oldItem == newItem
            }
        }

    private fun areNotBlank(oldItemId: String, newItemId: String) = oldItemId.isNotBlank() && newItemId.isNotBlank()
}
