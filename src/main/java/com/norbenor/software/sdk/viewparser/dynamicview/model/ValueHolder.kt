package com.norbenor.software.sdk.viewparser.dynamicview.model

/**
 * A view item value together with the name it is shown or sent under.
 */
class ValueHolder<T : Any>(val name: String, var value: T)
