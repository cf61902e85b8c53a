/*
 * Pairs a name and a value with a default-selected flag. isSelected stays null until set.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

class Option<T : Any>(val name: String, val value: T, val isSelectedDefault: Boolean) {
    var isSelected: Boolean? = null
}
