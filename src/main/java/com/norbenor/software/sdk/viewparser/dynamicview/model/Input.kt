/*
 * Defines two input kinds as singleton objects, plus two string tags.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.model

sealed class Input {

    object Text : Input()

    object Number : Input()

    companion object {
        const val TEXT = "text"
        const val NUMBER = "number"
    }
}
