package com.norbenor.gastrokasse.utils

private val CODING_DICTIONARY = mapOf(
    "ä" to "ae",
    "ö" to "oe",
    "ü" to "ue",
    "Ä" to "Ae",
    "Ö" to "Oe",
    "Ü" to "Ue",
    "ß" to "ss",
    "'" to "'",
    "`" to "'",
    "'" to "'",
    "ł" to "l",
    "’" to "'",
    "‘" to "'",
    "´" to "'",
)

fun String.replaceGermanCharacters(): String {
    // Each replacement runs on the result of the previous one, in map order.
    return CODING_DICTIONARY.entries.fold(this) { acc, entry ->
        acc.replace(entry.key, entry.value)
    }
}

/**
 * An amount typed or stored as text, "12.50"; what is empty or no number counts as zero.
 */
fun String?.toBigDecimalOrZero(): java.math.BigDecimal = this?.trim()?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO

fun String?.addPrice(price: String?): java.math.BigDecimal = toBigDecimalOrZero().add(price.toBigDecimalOrZero())

fun String?.subtractPrice(price: String?): java.math.BigDecimal = toBigDecimalOrZero().subtract(price.toBigDecimalOrZero())

/** The same amount, whatever its scale: "2.5" equals "2.50". */
fun String?.equalsPrice(price: String?): Boolean = toBigDecimalOrZero().compareTo(price.toBigDecimalOrZero()) == 0
