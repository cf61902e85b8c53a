/*
 * When built, sets the text of the toolbar title view inside the given parent. Build expects the
 * parent to contain that view.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.toolbardsl

import android.view.View
import android.widget.TextView
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamicview.dsl.Element

class TitleComponent(
    private val parentView: View,
    private val title: String
) : Element {
    override fun build() {
        val textView = parentView.findViewById<TextView>(R.id.tv_toolbar_title)
        textView.text = title
    }
}
