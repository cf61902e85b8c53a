/*
 * Number formatting for the default locale, plus a conversion that turns null into a zero
 * BigDecimal.
 */
package com.norbenor.gastrokasse.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

fun Double.format(
    maxFractionDigits: Int,
    minFractionDigits: Int,
    maxIntegerDigits: Int,
    minIntegerDigits: Int
): String {
    val formatter = NumberFormat.getNumberInstance()

    formatter.maximumFractionDigits = maxFractionDigits
    formatter.minimumFractionDigits = minFractionDigits
    // Extra integer digits are cut from the left, so 1234 with a maximum of 2 shows "34".
    formatter.maximumIntegerDigits = maxIntegerDigits
    formatter.minimumIntegerDigits = minIntegerDigits
    // Ties round away from zero, so 1.5 with no fraction digits gives "2".
    formatter.roundingMode = RoundingMode.HALF_UP

    return formatter.format(this)
}

/**
 * A missing amount counts as zero, e.g. a position without a total price.
 */
fun Double?.toBigDecimalOrZero(): BigDecimal = this?.toBigDecimal() ?: BigDecimal.ZERO
