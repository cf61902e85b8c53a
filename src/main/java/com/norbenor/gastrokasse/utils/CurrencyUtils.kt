/*
 * Builds a currency formatter for the default locale, with EUR unless another code is passed, and
 * always exactly two decimals.
 */
package com.norbenor.gastrokasse.utils

import java.text.NumberFormat
import java.util.Currency

object CurrencyUtils {

    private const val MAXIMUM_FRACTION_DIGITS = 2
    private const val MINIMUM_FRACTION_DIGITS = 2
    const val EURO_CURRENCY_CODE = "EUR"

    fun getCurrencyFormatter(currencyCode: String = EURO_CURRENCY_CODE): NumberFormat {
        val formatter = NumberFormat.getCurrencyInstance()
        // The currency is found by matching the code against every currency the JVM knows.
        formatter.currency = Currency.getAvailableCurrencies().firstOrNull { it.currencyCode == currencyCode }
        formatter.maximumFractionDigits = MAXIMUM_FRACTION_DIGITS
        formatter.minimumFractionDigits = MINIMUM_FRACTION_DIGITS
        return formatter
    }

}
