/*
 * Picks a span count for an orientation. Rules are tried in the given order on every call, and the
 * first whose predicate returns true wins. The default rule's predicate is never checked.
 */
package com.norbenor.software.sdk.spancount

import android.content.res.Configuration.ORIENTATION_LANDSCAPE

class SpanCountCalculator(private val defaultCalculator: SpanCountCalculation,
                          vararg calculators: SpanCountCalculation) {

    private val calculators: List<SpanCountCalculation>

    init {
        this.calculators = calculators.toList()
    }

    fun calculate(orientation: Int): Int {
        val calculation = calculators.firstOrNull { it.isScreenSizeProper.invoke() }
        return calculate(orientation, calculation ?: defaultCalculator)

    }


    private fun calculate(orientation: Int, calculation: SpanCountCalculation): Int {
        // Only ORIENTATION_LANDSCAPE selects the landscape count; any other value, including
        // undefined, selects portrait.
        return if (orientation == ORIENTATION_LANDSCAPE) {
            calculation.landscape
        } else {
            calculation.portrait
        }
    }


}
