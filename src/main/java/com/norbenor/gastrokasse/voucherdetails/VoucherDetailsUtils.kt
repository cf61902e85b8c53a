/*
 * Computes voucher totals. getTotalPrice sums position totals, scales half-portion positions by
 * the discount percentage, clamps the sum at zero and formats it for the currency. getTotalCost
 * sums the raw totals, rounds them to two places and clamps at zero. calculateTotalPrice(price,
 * discount) applies a whole-number percent discount.
 */
package com.norbenor.gastrokasse.voucherdetails

import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gastrokasse.utils.toBigDecimalOrZero
import java.math.BigDecimal
import java.math.RoundingMode

private const val BIG_DECIMAL_SCALE = 2
const val DEFAULT_DISCOUNT_VALUE = 0
const val MAX_DISCOUNT_VALUE = 100
const val DEFAULT_PRICE_VALUE = 0.0

fun getTotalCost(positions: List<VoucherPosition>?): Double = maxOf(
    getRoundedPrice(
        positions
            ?.sumOf { position -> position.totalPrice ?: 0.0 } ?: 0.0
    ).toDouble(),
    0.0
)

fun getTotalPrice(voucherDetails: VoucherDetails, halfPortionDiscount: Double?, currency: String): String {
    val cost = calculateTotalPrice(voucherDetails.positions ?: emptyList(), halfPortionDiscount)
    val formatter = CurrencyUtils.getCurrencyFormatter(currency)
    return formatter.format(maxOf(cost, 0.0))
}

private fun calculateTotalPrice(positions: List<VoucherPosition>?, halfPortionDiscount: Double?): Double {
    return positions?.sumOf {
        var price = it.totalPrice.toBigDecimalOrZero()
        if (it.shouldCalculateHalfPortion()) {
            val discountFactor = halfPortionDiscount?.toDouble()
                ?.toBigDecimal()
                ?.scaleByPowerOfTen(-2) ?: BigDecimal.ONE
            // UP rounds away from zero at one decimal, so 12.34 × 0.5 = 6.17 becomes 6.2.
            price = price.multiply(discountFactor).setScale(1, RoundingMode.UP)
        }
        return@sumOf price.toDouble()
    } ?: 0.0
}

/**
 * BigDecimal(Double) keeps the exact binary value, so rounding works on that value rather than on
 * the decimal literal.
 */
fun getRoundedPrice(price: Double): BigDecimal = BigDecimal(price).setScale(BIG_DECIMAL_SCALE, RoundingMode.HALF_UP)

fun getRoundedPrice(price: BigDecimal): BigDecimal = price.setScale(BIG_DECIMAL_SCALE, RoundingMode.HALF_UP)

fun calculateTotalPrice(price: Double, discount: Int = DEFAULT_DISCOUNT_VALUE): Double {
    return when (discount) {
        DEFAULT_DISCOUNT_VALUE -> price
        MAX_DISCOUNT_VALUE -> DEFAULT_PRICE_VALUE
        else -> {
            // With discount 20 on 50.0, delta is 10.0 and the result is 40.0.
            val delta = (discount * price) / MAX_DISCOUNT_VALUE
            price - delta
        }
    }
}
