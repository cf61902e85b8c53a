/*
 * String helpers for joining non-blank entries, MD5 hex digests, turning a link into an http or
 * https URL, and URL validation with OkHttp's HttpUrl.
 */
package com.norbenor.software.sdk.utils.string

import okhttp3.HttpUrl
import java.security.MessageDigest

fun List<String>.joinNotEmpty(separator: String) = filterNotEmpty().joinToString(separator)

/**
 * Drops entries that are empty or only whitespace.
 */
fun List<String>.filterNotEmpty() = this.filter { it.isNotBlank() }

fun String.toMd5(): String {
    return stringToHash(this, "MD5")
}

private fun stringToHash(input: String, type: String): String {
    val bytes = MessageDigest
            .getInstance(type)
            .digest(input.toByteArray())
    val result = StringBuilder(bytes.size * 2)

    // Lowercase hex encoding, two characters per byte
    bytes.forEach {
        // The int is sign-extended, but both masks keep only one nibble, so byte -1 gives "ff".
        val i = it.toInt()
        result.append("0123456789abcdef"[i shr 4 and 0x0f])
        result.append("0123456789abcdef"[i and 0x0f])
    }

    return result.toString()
}

fun stringToUrl(link: String): String {
    val result = link.toLowerCase().let {
        if (!it.endsWith("/")) it + "/" else it
    }

    if (result.startsWith("https://") || result.startsWith("http://")) return result
    else return "https://$result"
}

/**
 * HttpUrl.parse returns null for anything without an http or https scheme.
 */
fun String.isUrlValid() = HttpUrl.parse(this) != null
