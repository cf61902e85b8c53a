/*
 * Stores the server's public key text through a KeyProvider under this class's tag and rebuilds an
 * RSA public key from it. The text is read as PEM: getBinaryKey drops the first and last lines and
 * Base64-decodes the rest as X.509 bytes. getKey returns null only when nothing is stored; a parse
 * failure throws.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders

import android.util.Base64
import com.norbenor.software.sdk.utils.string.joinNotEmpty
import java.security.Key
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

/**
 * It provides public cryptographic server key.
 */
class PublicServerKeyProvider(private val keyProvider: KeyProvider) {

    companion object {
        private val TAG = PublicServerKeyProvider::class.java.simpleName
    }

    init {
        keyProvider.tag = TAG
    }

    fun getKey(): Key? {
        keyProvider.getDecryptedKey()?.let {
            return getPublicKey(it.getBinaryKey())
        }
        return null
    }

    private fun String.getBinaryKey(): ByteArray {
        val pem = this
        // Splits on CRLF if the text contains any, else on LF. For example, "--A\nQUJD\n--B\n"
        // splits into "--A", "QUJD", "--B" and a trailing empty part, which dropLastWhile then
        // removes.
        val removeBoundariesPattern = if (pem.contains("\r\n")) "\\r\\n" else "\\n"
        val body = pem.split(Regex(removeBoundariesPattern))
                .dropLastWhile(String::isEmpty)
                .toMutableList()
        // At least two lines are needed for a header and a footer. Both checks require only a "--"
        // start, so a two-line input passes with an empty body.
        if (body.size < 2) throw IllegalArgumentException("Insufficient input")

        val header = body.removeAt(0)
        if (!header.startsWith("--")) throw IllegalArgumentException("Expected header")

        val footer = body.removeAt(body.size - 1)
        if (!footer.startsWith("--")) throw IllegalArgumentException("Expected footer")

        return Base64.decode(body.joinNotEmpty(""), Base64.DEFAULT)
    }

    fun saveKey(key: String) {
        keyProvider.saveKey(key)
    }

    private fun getPublicKey(key: ByteArray): RSAPublicKey {
        val keySpec = X509EncodedKeySpec(key)
        // Bytes that are not valid X.509 key data make generatePublic throw, and the exception
        // reaches getKey's caller.
        return KeyFactory.getInstance(KeyProvider.RSA).generatePublic(keySpec) as RSAPublicKey
    }

}
