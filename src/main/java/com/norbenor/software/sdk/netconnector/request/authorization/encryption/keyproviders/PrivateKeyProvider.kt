/*
 * Restores the RSA private key that KeyManager stores through a KeyProvider under this class's
 * tag. getKey Base64-decodes the decrypted text and parses the bytes as PKCS#8 with the RSA
 * KeyFactory, giving null only when no text comes back.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders

import android.util.Base64
import java.security.Key
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec

class PrivateKeyProvider(private val keyProvider: KeyProvider) {

    companion object {
        private val TAG = PrivateKeyProvider::class.java.simpleName
    }

    init {
        keyProvider.tag = TAG
    }

    fun getKey(): Key? {
        keyProvider.getDecryptedKey()?.let {
            return getPrivateKey(it.decode())
        }
        return null
    }

    private fun String.decode(): ByteArray {
        return Base64.decode(this.toByteArray(), Base64.DEFAULT)
    }

    private fun getPrivateKey(key: ByteArray): RSAPrivateKey {
        val keySpec = PKCS8EncodedKeySpec(key)
        // Malformed key bytes make generatePrivate throw InvalidKeySpecException, which getKey
        // does not catch.
        return KeyFactory.getInstance(KeyProvider.RSA).generatePrivate(keySpec) as RSAPrivateKey
    }

    fun saveKey(key: String) {
        keyProvider.saveKey(key)
    }
}
