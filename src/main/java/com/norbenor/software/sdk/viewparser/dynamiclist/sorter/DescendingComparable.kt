package com.norbenor.software.sdk.viewparser.dynamiclist.sorter

/**
 * Reverses the wrapped value's order; if either value is null, the two compare as equal.
 */
internal class DescendingComparable<T : Comparable<T>>(
    private val comparable: T?
) : Comparable<DescendingComparable<T>> {

    override fun compareTo(other: DescendingComparable<T>) = if (comparable != null && other.comparable != null) {
        -1 * comparable.compareTo(other.comparable)
    } else {
        0
    }
}
