/*
 * Defines three sort states, where TurnedOff is Sorter's starting value.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class SorterType {
    object Ascending : SorterType()
    object Descending : SorterType()
    object TurnedOff : SorterType()
}
