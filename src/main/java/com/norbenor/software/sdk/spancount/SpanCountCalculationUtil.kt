/*
 * Simple SpanCountCalculation holder whose predicate defaults to true, so it matches any screen.
 */
package com.norbenor.software.sdk.spancount

class SpanCountCalculationUtil(override val portrait: Int,
                               override val landscape: Int,
                               override val isScreenSizeProper: () -> Boolean = { true }) : SpanCountCalculation
