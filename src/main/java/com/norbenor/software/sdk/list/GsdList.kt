package com.norbenor.software.sdk.list

import androidx.annotation.LayoutRes

/**
 * Facade over the list. Item and section calls go to the adapter, and scrolling, scrollbar and
 * loading calls go to the recycler view. The default sectionId "_FIRST_SECTION_ID" is the same id
 * the adapter shows as empty_view, so items added without a section share one headerless section.
 */
class GsdList(private val adapter: GsdAdapter,
              private val recyclerView: GsdRecyclerView) {

    /**
     * Set [dataItems] to a list that is visible to the presenting [GsdList]
     * in the section identified by [sectionId]
     */
    fun setItems(dataItems: List<Any>, sectionId: String = "_FIRST_SECTION_ID") = adapter.setItems(dataItems, sectionId)

    /**
     * Add [dataItems] to a list that is visible to the presenting [GsdList]
     * in the section identified by [sectionId]
     */
    fun addItems(dataItems: List<Any>, sectionId: String = "_FIRST_SECTION_ID") = adapter.addItems(dataItems, sectionId)

    /**
     * Add [dataItem] to a list that is visible to the presenting [GsdList]
     * in the section identified by [sectionId]
     */
    fun addItem(dataItem: Any, sectionId: String = "_FIRST_SECTION_ID") = adapter.addItem(dataItem, sectionId)

    /**
     * Scrolls to the last item in currently presented list.
     */
    fun scrollToLastItem() = recyclerView.scrollToLastItem()

    /**
     * Scrolls to the first item in currently presented list.
     */
    fun scrollToFirstItem() = recyclerView.scrollToFirstItem()

    /**
     * Scrolls to the item on specific [position] in list
     */
    fun scrollToItemAt(position: Int) = recyclerView.scrollToItemAt(position)

    /**
     * Controls visibility of std scrollbar.
     */
    fun setScrollbarVisibility(state: Boolean) = recyclerView.setScrollbarVisibility(state)

    /**
     * Controls visibility of the [GsdList] footer.
     * Passing [state] to true makes the footer visible.
     * Passing [state] to false makes the footer invisible/gone.
     */
    fun setFooterVisibility(state: Boolean) = adapter.setFooterVisibility(state)

    /**
     * Expands the section with this id; the items manager decides what it shows.
     */
    fun expandSection(sectionId: String) = adapter.expandSection(sectionId)

    /**
     * Collapses the section with this id; the items manager decides what it hides.
     */
    fun collapseSection(sectionId: String) = adapter.collapseSection(sectionId)

    /**
     *  Use this method to set footer layout file id.
     *
     *  @param viewId - id of the layout that will be used as [GsdList] footer. This id will be used for inflating XMl layout file.
     */
    fun changeFooterLayout(@LayoutRes viewId: Int) = adapter.changeFooterLayout(viewId)

    /**
     *  Shows a loading indicator which is separately managed by passed configuration.
     */
    fun showLoadingIndicator() = recyclerView.showLoadingIndicator()

    /**
     *  Hides a loading indicator which is separately managed by passed configuration.
     */
    fun hideLoadingIndicator() = recyclerView.hideLoadingIndicator()

    /**
     * Returns item from given [position] in currently displayed items.
     */
    private fun getItem(position: Int): Any = adapter.getItem(position)

}
