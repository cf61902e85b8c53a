/*
 * Inflates a hinted multi-line text field bound to a ViewItem.MultilineEditText: the item's text
 * seeds the field, and every edit writes the full text back into item.value before calling
 * onChanged. The root is kept so setState can later show or hide it.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

class MultilineEditText(override val item: ViewItem.MultilineEditText) : LayoutElement {

    /**
     * Null until build runs, so setState before build does nothing.
     */
    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        val contentView: View =
            inflater.inflate(R.layout.item_multiline_edit_text, null).also { this.view = it }
        contentView.findViewById<TextInputLayout>(R.id.text_input_layout).apply {
            hint = item.hint
        }
        contentView.findViewById<TextInputEditText>(R.id.text_input_edit_text).apply {
            setText(item.value)
            // Without a minLines on the item the field starts four lines tall.
            minLines = item.minLines ?: 4
            // Added after setText, so seeding the initial value neither writes back to the item
            // nor fires onChanged.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    item.value = s.toString()
                    onChanged()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
        return contentView
    }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { it.setState(validator, isValid) }
    }
}
