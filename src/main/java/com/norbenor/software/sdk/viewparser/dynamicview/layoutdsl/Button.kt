/*
 * Renders a ViewItem.Button as an inflated Material button showing the item's title, and keeps the
 * inflated view so validation state can be applied to it later.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.view.LayoutInflater
import android.view.View
import com.google.android.material.button.MaterialButton
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

class Button(override val item: ViewItem.Button) : LayoutElement {
    private var view: View? = null
    private var clickListener: (() -> Unit)? = null

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        // Before build has run there is no view, so state changes are dropped.
        view?.let { it.setState(validator, isValid) }
    }

    fun clickListener(listener: () -> Unit) {
        clickListener = listener
    }

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        return inflater.inflate(R.layout.item_button, null).also { view = it }
            .also {
                it.findViewById<MaterialButton>(R.id.material_button)
                    .apply {
                        text = item.title
                        // The listener is looked up at click time, so clickListener may be set
                        // either before or after build.
                        setOnClickListener { clickListener?.invoke() }
                    }
            }
    }
}
