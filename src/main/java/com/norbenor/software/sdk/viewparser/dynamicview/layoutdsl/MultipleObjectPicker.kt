/*
 * Inflates a picker row for a ViewItem.ObjectsPicker and fills its title and value labels from the
 * item. The inflated root is kept so setState can show or hide the whole row on Visibility
 * results.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.utils.toast
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

class MultipleObjectPicker(private val fragment: Fragment, override val item: ViewItem.ObjectsPicker) : LayoutElement {
    /**
     * Set by build; setState does nothing while it is null.
     */
    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        val contentView: View =
            inflater.inflate(R.layout.item_multiple_object_picker, null).also { this.view = it }

        contentView.findViewById<ConstraintLayout>(R.id.cl_button).apply {
            setOnClickListener {
            }
        }

        // Title and value are copied into the labels once, so later changes to the item only
        // appear after another build.
        contentView.findViewById<TextView>(R.id.tv_title).apply {
            text = item.title
        }

        contentView.findViewById<TextView>(R.id.text_view).apply {
            text = item.value
        }

        item.childItems?.let { fragment.toast(it.size.toString()) }
        return contentView
    }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { it.setState(validator, isValid) }
    }
}
