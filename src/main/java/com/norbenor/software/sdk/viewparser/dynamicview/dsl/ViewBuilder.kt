/*
 * Runs the block on a fresh builder, then builds every registered child.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.dsl

fun dynamicViewBuilder(init: DynamicViewBuilder.() -> Unit) {
    DynamicViewBuilderComponent().apply(init).build()
}
