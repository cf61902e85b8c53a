/*
 * Templates a list row with one, two or three Binders, as Single, Double or Triple, plus its
 * actions. Icon and colour strings are mutable and fall back to defaults.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class ListItem(
    val titleBinder: Binder,
    val actions: List<Action>
) {

    /**
     * Stays Folder unless the property is reassigned after construction, because no constructor
     * takes an icon.
     */
    var icon: Icon = Icon.getDefault()

    /**
     * The colours are plain hex strings that are never parsed here, so a malformed value is only
     * noticed by whatever reads it.
     */
    var backgroundColor:String = "#ffffff"
    var titleColor:String = "#101a24"
    var subtitleColor:String = "#898989"

    companion object {
        const val SINGLE_LIST_ITEM = "singleListItem"
        const val DOUBLE_LIST_ITEM = "doubleListItem"
        const val TRIPLE_LIST_ITEM = "tripleListItem"
    }

    class Single(titleBinder: Binder, actions: List<Action>) : ListItem(titleBinder, actions)

    class Double(
        titleBinder: Binder,
        val subTitleBinder: Binder,
        actions: List<Action>
    ) : ListItem(titleBinder, actions)

    class Triple(
        titleBinder: Binder,
        val subTitleBinder: Binder,
        val subSubTitleBinder: Binder,
        actions: List<Action>
    ) : ListItem(titleBinder, actions)
}
