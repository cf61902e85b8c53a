package com.norbenor.software.sdk.list

/**
 * diffId equals id, so two sections created with the same id get the same diffId.
 */
open class Section(

    // The name of the Section.
    val id: String,

) : GsdListItem {

    // Section collapsibility status. Collapsed = true.
    private var isCollapsed = false

    // The GsdListItem ID. In this class is equal to the section ID.
    override val diffId = id

    // Section list of items.
    var items: MutableList<Any> = mutableListOf()

    companion object {
        // Constant for the first section.
        const val FIRST_SECTION_ID = "_FIRST_SECTION_ID"
    }
    
    // Returns the collapsibility status of the section.
    fun isCollapsed() = isCollapsed

    // Sets the collapsibility status of the section.
    fun setCollapsed(isCollapsed: Boolean) {
        this.isCollapsed = isCollapsed
    }

    // Adds an item to the section.
    fun addItem(item: Any) {
        items.add(item)
    }

    // Adds a list of items to the section.
    fun addItems(newItems: List<Any>) {
        // Appends after existing items and keeps duplicates; later changes to newItems do not
        // reach this section.
        this.items.addAll(newItems)
    }

    // Expand the section.
    fun expand() {
        isCollapsed = false
    }

    // Collapse the section.
    fun collapse() {
        isCollapsed = true
    }

}
