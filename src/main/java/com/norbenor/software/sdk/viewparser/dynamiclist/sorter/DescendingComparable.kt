package com.norbenor.software.sdk.viewparser.dynamiclist.sorter

/**
 * Reverses the wrapped value's order, nulls included: where ascending puts nulls first, this puts
 * them last.
 */
internal class DescendingComparable<T : Comparable<T>>(
    private val comparable: T?
) : Comparable<DescendingComparable<T>> {

    override fun compareTo(other: DescendingComparable<T>) = compareValues(other.comparable, comparable)
}
