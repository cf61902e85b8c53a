/*
 * Implements DecryptionStrategy by delegating to AesEncryptor.decryptWithAesKey with the injected
 * KeyProvider.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.interceptor

import com.norbenor.software.sdk.netconnector.request.authorization.encryption.encryptors.AesEncryptor
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider

// AES Decryption Strategy
class AesDecryption(private val keyProvider: KeyProvider) : DecryptionStrategy {
    override fun decrypt(encryptedBytes: ByteArray?): String? {
        // Null bytes return null at once; otherwise a new AesEncryptor is built for each call.
        return encryptedBytes?.let { AesEncryptor(keyProvider).decryptWithAesKey(it) }
    }
}
