/*
 * Turns strings and keys into base64 text and back with a single Cipher instance, which each call
 * re-initialises for its own mode before use. Because that instance is shared state, calls on one
 * wrapper must not overlap across threads.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Encrypts, decrypts, wraps and unwraps with one cipher transformation; texts are base64. In safe
 * mode the random IV travels in front of the ciphertext as "<base64 iv>]<base64 ciphertext>".
 */
class CipherWrapper(transformation: String) {

    companion object {
        const val TRANSFORMATION_ASYMMETRIC = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_SYMMETRIC = "AES/CBC/PKCS7Padding"
        private const val IV_SEPARATOR = "]"
    }

    private val cipher: Cipher = Cipher.getInstance(transformation)

    /**
     * Safe mode reads cipher.iv after init, so it holds the IV the provider generated; without
     * that prefix decrypt could not rebuild it.
     */
    fun encrypt(data: String, key: Key?, isSafeMode: Boolean): String {
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
        return if (isSafeMode) Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + IV_SEPARATOR + encrypted else encrypted
    }

    fun decrypt(data: String, key: Key?, isSafeMode: Boolean): String {
        val encrypted = if (isSafeMode) {
            // limit = 2 splits at the first separator only, and base64 never contains ']', so that
            // separator ends the IV. Input without a separator throws on destructuring.
            val (iv, encrypted) = data.split(IV_SEPARATOR, limit = 2)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
            encrypted
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key)
            data
        }
        // String(bytes) here and toByteArray in encrypt both use the platform default charset,
        // which is UTF-8 on Android.
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)))
    }

    fun wrapKey(keyToBeWrapped: Key, keyToWrapWith: Key?): String {
        cipher.init(Cipher.WRAP_MODE, keyToWrapWith)
        return Base64.encodeToString(cipher.wrap(keyToBeWrapped), Base64.NO_WRAP)
    }

    fun unWrapKey(wrappedKeyData: String, algorithm: String, wrappedKeyType: Int, keyToUnWrapWith: Key?): Key {
        cipher.init(Cipher.UNWRAP_MODE, keyToUnWrapWith)
        return cipher.unwrap(Base64.decode(wrappedKeyData, Base64.NO_WRAP), algorithm, wrappedKeyType)
    }
}
