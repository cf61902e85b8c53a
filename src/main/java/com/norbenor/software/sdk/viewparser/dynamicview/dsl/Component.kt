/*
 * Keeps child elements in insertion order, running each child's configuration lambda before
 * storing it; build then builds every child in that order.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.dsl

abstract class Component: Element {
    private val components = arrayListOf<Element>()

    protected fun <T : Element> init(component: T, init: T.() -> Unit) {
        component.init()
        components.add(component)
    }

    protected fun <T : Element> init(component: T) {
        components.add(component)
    }

    override fun build() {
        components.forEach(Element::build)
    }
}
