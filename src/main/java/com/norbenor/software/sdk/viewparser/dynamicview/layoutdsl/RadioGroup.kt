/*
 * Builds an Android RadioGroup with one RadioButton per option of a ViewItem.RadioGroup, using
 * each option's list index as the button id. The initial check state comes from isSelected, or
 * from isSelectedDefault when isSelected is null. After that, the checked-change listener keeps
 * every option's isSelected and item.value in step with the checked button and calls onChanged.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Option
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ValueHolder
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

class RadioGroup<T : Any>(override val item: ViewItem.RadioGroup<T>) : LayoutElement {

    /**
     * Holds the inflated group after build; setState before build has no effect.
     */
    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        return (inflater.inflate(
            R.layout.item_radio_group,
            null
        ) as android.widget.RadioGroup).also { view = it }
            .apply {
                item.options.forEachIndexed { index, option ->
                    addView(inflateRadioButton(inflater, option, index))
                    // The checked option sets item.value at build time without calling onChanged.
                    // If several options are checked, the last one wins.
                    if (option.isSelected ?: option.isSelectedDefault) {
                        item.value = ValueHolder(
                            option.name,
                            option.value
                        )
                    }
                }
                // Because ids equal indices, checkedId maps straight back to an option: checking
                // the third button gives checkedId 2, so options 0 and 1 become false, and option
                // 2 becomes true and supplies item.value.
                setOnCheckedChangeListener { _, checkedId ->
                    item.options.forEachIndexed { index, option ->
                        option.isSelected = index == checkedId
                        // Not null here, since the line above just assigned a Boolean.
                        if (option.isSelected!!) {
                            item.value = ValueHolder(
                                option.name,
                                option.value
                            )
                            // Only fires for a matching option, so a checkedId of -1 from a
                            // cleared group sets every isSelected to false but leaves item.value
                            // and onChanged untouched.
                            onChanged()
                        }
                    }
                }
            }
    }

    private fun inflateRadioButton(
        inflater: LayoutInflater,
        option: Option<T>,
        optionId: Int
    ) =
        (inflater.inflate(
            R.layout.item_radio_button,
            null
        ) as RadioButton).apply {
            id = optionId
            text = option.name
            isChecked = option.isSelected ?: option.isSelectedDefault
            layoutParams = android.widget.RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { it.setState(validator, isValid) }
    }
}
