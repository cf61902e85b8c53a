/*
 * Checks one conditional by comparing two values. Equality works on their toString forms, and
 * ordering works on BigDecimal values parsed from those forms.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist

import com.norbenor.software.sdk.viewparser.dynamiclist.model.Operator
import java.math.BigDecimal

internal class OperatorValidator {
    fun validate(operator: Operator, value1: Any, value2: Any): Boolean {
        // Because equality compares text, 2.0 vs "2" is not Equal, yet GreaterOrEqual is true
        // since BigDecimal ordering ignores scale. An ordering operator on non-numeric text, such
        // as "true", throws NumberFormatException.
        return when (operator) {
            is Operator.Equal -> value1.toString() == value2.toString()
            is Operator.NotEqual -> value1.toString() != value2.toString()
            is Operator.Greater -> BigDecimal(value1.toString()) > BigDecimal(value2.toString())
            is Operator.GreaterOrEqual -> BigDecimal(value1.toString()) >= BigDecimal(value2.toString())
            is Operator.Less -> BigDecimal(value1.toString()) < BigDecimal(value2.toString())
            is Operator.LessOrEqual -> BigDecimal(value1.toString()) <= BigDecimal(value2.toString())
        }
    }
}
