/*
 * Stores and restores a symmetric AES key through a KeyProvider, which keeps the key encrypted
 * under this class's tag. On read, the stored text is Base64-decoded into characters, and each
 * character's code becomes one byte of the SecretKeySpec.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders

import android.util.Base64
import java.security.Key
import javax.crypto.spec.SecretKeySpec

class AesKeyProvider(private val keyProvider: KeyProvider) {

    companion object {
        private val TAG = AesKeyProvider::class.java.simpleName
    }

    /**
     * The tag chooses which stored entries the shared KeyProvider reads and writes next, so it
     * must be set before getKey or saveKey run.
     */
    init {
        keyProvider.tag = TAG
    }

    fun getKey(): Key? = keyProvider.getDecryptedKey()?.base64ToKey()

    fun saveKey(key: String) {
        keyProvider.saveKey(key)
    }

    private fun String.base64ToKey(): SecretKeySpec {
        val keyDecoded = this.decode().toByteArray()
        return SecretKeySpec(keyDecoded, KeyProvider.AES)
    }

    private fun String.decode(): String {
        return String(Base64.decode(this, Base64.DEFAULT))
    }

    private fun String.toByteArray(): ByteArray {
        return ByteArray(this.length).let {
            for (i in this.indices) {
                // Only the low eight bits of each character code are kept, e.g. 'A' (65) becomes
                // the byte 65.
                it[i] = this[i].code.toByte()
            }
            it
        }
    }
}
