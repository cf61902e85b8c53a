/*
 * Picks a grid span count for an orientation. The first candidate whose screen-size predicate
 * returns true supplies the count; otherwise the default calculator does.
 */
package com.norbenor.gastrokasse.spancount

import android.content.res.Configuration

class SpanCountCalculator(
    private val defaultCalculator: SpanCountCalculation,
    vararg calculators: SpanCountCalculation,
) {
    private val calculators: List<SpanCountCalculation>

    init {
        this.calculators = calculators.toList()
    }

    fun calculate(orientation: Int): Int {
        // Vararg order sets priority. Predicates are re-run on every call, and the loop stops at
        // the first match.
        calculators.forEach {
            if (it.isScreenSizeProper()) {
                return calculate(orientation, it)
            }
        }
        return calculate(orientation, defaultCalculator)
    }

    private fun calculate(
        orientation: Int,
        calculation: SpanCountCalculation,
    ): Int = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        calculation.landscape
    } else {
        calculation.portrait
    }
}
