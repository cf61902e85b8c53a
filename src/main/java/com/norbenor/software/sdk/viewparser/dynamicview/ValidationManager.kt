/*
 * Evaluates a validator against a fixed list of view items. The result is true when any item with
 * the validator's item id has a value that passes the validator's operator against its expected
 * value. Values wrapped in a ValueHolder are unwrapped first, and when no item matches, the result
 * is false.
 */
package com.norbenor.software.sdk.viewparser.dynamicview

import com.norbenor.software.sdk.viewparser.dynamiclist.OperatorValidator
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ValueHolder
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem

class ValidationManager(private val items: List<ViewItem<*>>) : Validation {

    private val operatorValidator = OperatorValidator()

    override fun validate(validator: Validator) = items.any { item ->
        isValid(item, validator)
    }

    private fun isValid(item: ViewItem<*>, validator: Validator): Boolean {
        val value = if (item.value is ValueHolder<*>) (item.value as ValueHolder<*>).value else item.value
        return validator.itemId == item.id && operatorValidator.validate(validator.operator, value, validator.itemValue)
    }
}
