/*
 * Declares the DSL entry points: toolbar configures a Toolbar block for a parent view, and layout
 * configures a Layout block for a context and LinearLayout.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.dsl

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl.Layout
import com.norbenor.software.sdk.viewparser.dynamicview.toolbardsl.Toolbar

interface DynamicViewBuilder {
    fun toolbar(parentView: View, init: Toolbar.() -> Unit)

    fun layout(context: Context, linearLayout: LinearLayout, init: Layout.() -> Unit)
}
