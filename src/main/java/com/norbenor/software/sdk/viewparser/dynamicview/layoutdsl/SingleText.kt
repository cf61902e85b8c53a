/*
 * Shows a read-only row with the item's value as its text, plus the item's icon. build keeps the
 * inflated view so that setState can later pass validation state to it. setState is ignored until
 * build has run.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

class SingleText(override val item: ViewItem.SingleText) : LayoutElement {

    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        view = inflater.inflate(R.layout.item_single_text, null)
        view?.apply {
            findViewById<TextView>(R.id.text_view).text = item.value
            findViewById<ImageView>(R.id.iv_icon).setIcon(iconName = item.icon, iconColor = item.iconColor)
        }
        return view!!
    }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { view -> view.setState(validator, isValid) }
    }
}
