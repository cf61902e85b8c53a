/*
 * One span-count rule: a portrait count, a landscape count, and a predicate saying whether the
 * rule applies.
 */
package com.norbenor.software.sdk.spancount

interface SpanCountCalculation {

    val portrait: Int

    val landscape: Int

    val isScreenSizeProper: () -> Boolean
}
