/*
 * Renders one hinted text field whose keyboard type comes from the item's input kind. It pre-fills
 * the field with the item's value and copies every edit back into that value before calling
 * onChanged. setState has an effect only after build has stored the inflated view.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamicview.model.Input
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

internal class SingleEditText(
    override val item: ViewItem.SingleEditText
) : LayoutElement {

    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        val view = inflater.inflate(R.layout.item_single_edit_text, null)
        this.view = view
        val textInputLayout = view.findViewById<TextInputLayout>(R.id.text_input_layout)
        textInputLayout.hint = item.hint
        val editText = view.findViewById<TextInputEditText>(R.id.text_input_edit_text)

        // Text input gets the plain text class and Number input gets the numeric class, which
        // decides the keyboard shown.
        editText.inputType = when (item.input) {
            is Input.Text -> InputType.TYPE_CLASS_TEXT
            is Input.Number -> InputType.TYPE_CLASS_NUMBER
        }
        // The initial text is set before the watcher is attached, so pre-filling neither rewrites
        // item.value nor fires onChanged.
        editText.setText(item.value)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // This fires on each edit, so item.value holds the field's current text by the time
            // onChanged runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                item.value = s.toString()
                onChanged()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        return view
    }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { it.setState(validator, isValid) }
    }

}
