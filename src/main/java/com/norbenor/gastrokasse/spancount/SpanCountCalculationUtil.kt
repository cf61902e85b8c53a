/*
 * Plain holder of span counts whose predicate defaults to always matching.
 */
package com.norbenor.gastrokasse.spancount

class SpanCountCalculationUtil(
    override val portrait: Int,
    override val landscape: Int,
    override val isScreenSizeProper: () -> Boolean = { true },
) : SpanCountCalculation
