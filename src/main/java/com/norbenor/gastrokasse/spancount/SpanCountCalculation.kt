/*
 * Describes span counts per orientation, plus a predicate telling when they apply.
 */
package com.norbenor.gastrokasse.spancount

interface SpanCountCalculation {

    val portrait: Int
    val landscape: Int
    val isScreenSizeProper: () -> Boolean
}
