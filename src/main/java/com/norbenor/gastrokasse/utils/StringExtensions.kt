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
