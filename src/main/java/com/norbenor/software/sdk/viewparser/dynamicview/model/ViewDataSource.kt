/*
 * Describes where a picker gets its data: an id plus a list of binders, with View also holding
 * result binders and ListView adding nothing.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.model

import com.norbenor.software.sdk.viewparser.dynamiclist.deserializer.ResultBinder

sealed class ViewDataSource(val id: String, val binders: List<Binder>) {

    /**
     * The viewId parameter becomes the inherited id property.
     */
    class View(viewId: String, binders: List<Binder>, val resultBinders: List<ResultBinder>) : ViewDataSource(viewId, binders)

    class ListView(viewId: String, binders: List<Binder>) : ViewDataSource(viewId, binders)

    companion object {
        const val LIST = "list"
        const val VIEW = "view"
    }
}
