/*
 * Implements the builder by wrapping each call in a concrete component and registering it as a
 * child. The init block runs immediately, while the real build waits until the parent's build.
 * Calling toolbar or layout twice registers two separate children.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.dsl

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl.Layout
import com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl.LayoutComponent
import com.norbenor.software.sdk.viewparser.dynamicview.toolbardsl.Toolbar
import com.norbenor.software.sdk.viewparser.dynamicview.toolbardsl.ToolbarComponent

class DynamicViewBuilderComponent : Component(), DynamicViewBuilder {
    override fun toolbar(parentView: View, init: Toolbar.() -> Unit) {
        init(ToolbarComponent(parentView), init)
    }

    override fun layout(context: Context, linearLayout: LinearLayout, init: Layout.() -> Unit) {
        init(LayoutComponent(context, linearLayout), init)
    }
}
