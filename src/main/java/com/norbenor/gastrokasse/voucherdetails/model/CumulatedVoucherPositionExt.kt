/*
 * Prices a cumulated position. getTotalPrice takes the position's total and, for half-portion
 * positions, multiplies it by the discount divided by 100, rounding up to one decimal. getCost
 * multiplies that unit price by amount. Both labels format through the caller's NumberFormat, so
 * locale and currency come from it.
 */
package com.norbenor.gastrokasse.voucherdetails.model

import com.norbenor.gastrokasse.utils.toBigDecimalOrZero
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

fun CumulatedVoucherPosition.getCostLabel(numberFormat: NumberFormat, halfPortionDiscount: Double?): String {
    return numberFormat.format(getCost(halfPortionDiscount))
}

private fun CumulatedVoucherPosition.getCost(halfPortionDiscount: Double?): BigDecimal {
    val amountInBD = amount.toBigDecimal()
    val price = getTotalPrice(halfPortionDiscount)
    // A unit price of 6.2 with amount 3 gives 18.6.
    return price * amountInBD
}

fun CumulatedVoucherPosition.getTotalPriceLabel(numberFormat: NumberFormat, halfPortionDiscount: Double?): String {
    return numberFormat.format(getTotalPrice(halfPortionDiscount))
}

private fun CumulatedVoucherPosition.getTotalPrice(halfPortionDiscount: Double?): BigDecimal {
    var totalPrice = voucherPosition.totalPrice.toBigDecimalOrZero()
    if (voucherPosition.shouldCalculateHalfPortion()) {
        val discountFactor = halfPortionDiscount?.toDouble()
            ?.toBigDecimal()
            ?.let {
                // Discount should have 2 places after decimal separator. Shift it by 2. So 25 will now be 0.25
                it.scaleByPowerOfTen(-2)
            } ?: BigDecimal.ONE
        // With a null discount the factor is 1, but the one-decimal rounding still applies, so
        // 12.34 becomes 12.4.
        totalPrice = totalPrice.multiply(discountFactor).setScale(1, RoundingMode.UP)
    }
    return totalPrice
}
