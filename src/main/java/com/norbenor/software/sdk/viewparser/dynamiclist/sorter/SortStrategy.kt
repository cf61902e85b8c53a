/*
 * Orders a list of elements and returns the result as a list.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.sorter

interface SortStrategy<T> {

    fun sort(elements: List<T>): List<T>
}
