/*
 * Derives an AES key from a password and a salt with PBKDF2-HMAC-SHA1, using 1000 iterations and a
 * 128-bit (16-byte) output. The same inputs always give the same key, so stored values can be
 * decrypted later.
 */
package com.norbenor.software.sdk.securedata

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object KeySpecCreator {

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun createSecretKey(password: CharArray, salt: ByteArray): SecretKeySpec {

        val factory: SecretKeyFactory
        factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val spec = PBEKeySpec(password, salt, 1000, 128)
        val key = factory.generateSecret(spec)
        return SecretKeySpec(key.encoded, "AES")
    }

}
