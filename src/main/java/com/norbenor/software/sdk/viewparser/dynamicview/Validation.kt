/*
 * Checks whether a validator's condition holds, returning true if so.
 */
package com.norbenor.software.sdk.viewparser.dynamicview

import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator

interface Validation {

    fun validate(validator: Validator) : Boolean
}
