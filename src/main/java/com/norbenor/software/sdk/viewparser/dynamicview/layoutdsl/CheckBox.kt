/*
 * Renders a ViewItem.CheckBox as a vertical list with one check box per option and keeps the
 * item's value in step with the ticked boxes. Each toggle updates its option, rebuilds the
 * combined name and value from all options, then calls the callback passed to build.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Option
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ValueHolder
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

class CheckBox(override val item: ViewItem.CheckBox) : LayoutElement {
    private companion object {
        const val NAMES_SEPARATOR = ", "
    }

    private var view: View? = null

    private var changeListener: (() -> Unit)? = null

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { it.setState(validator, isValid) }
    }

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View =
        LinearLayout(inflater.context)
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                orientation = LinearLayout.VERTICAL

                // Bottom padding is 24 dp converted to pixels and rounded, e.g. 24 * 2.0 + 0.5 =
                // 48.5, giving 48 px at density 2.0.
                setPadding(0, 0, 0, context.dp2px(24))

                changeListener = onChanged

                item.options.forEach {
                    addView(inflateCheckBox(inflater, it))
                }

                view = this
            }

    private fun LinearLayout.inflateCheckBox(inflater: LayoutInflater, option: Option<*>) =
        (inflater.inflate(R.layout.item_check_box, null) as android.widget.CheckBox).apply {
            text = option.name
            // A null isSelected falls back to the default, and setting this before the listener is
            // attached keeps the initial state from firing a change.
            isChecked = option.isSelected ?: option.isSelectedDefault
            setOnCheckedChangeListener { _, isChecked ->
                option.isSelected = isChecked
                // Choices are recomputed from every option, so the value covers all ticked boxes,
                // not just the one toggled.
                val choices = item.options.filter { it.isSelected ?: it.isSelectedDefault }
                // With options A=1 and B=2 both ticked and separator ";", name becomes "A, B" and
                // value "1;2".
                item.value = ValueHolder(
                    name = choices.joinToString(NAMES_SEPARATOR) { it.name },
                    value = choices.joinToString(item.separator) { it.value.toString() }
                )
                changeListener?.invoke()
            }
        }

    /**
     * Utils
     */
    private fun Context.dp2px(dpValue: Int): Int =
        (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}
