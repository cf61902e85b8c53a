/*
 * Describes a rule that checks another item, named by itemId, against itemValue using an Operator;
 * Visibility is the only subclass.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.model

import com.norbenor.software.sdk.viewparser.dynamiclist.model.Operator

sealed class Validator(val itemId: String, val itemValue: String, val operator: Operator) {

    class Visibility(itemId: String, itemValue: String, operator: Operator) : Validator(itemId, itemValue, operator)

    companion object {
        const val VISIBILITY = "visibility"
    }
}
