/*
 * Implements EncryptionStrategy by delegating request text to AesEncryptor.encryptWithAesKey with
 * the injected KeyProvider.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.interceptor

import com.norbenor.software.sdk.netconnector.request.authorization.encryption.encryptors.AesEncryptor
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider

// AES Encryption Strategy
class AesEncryption(private val keyProvider: KeyProvider) : EncryptionStrategy {
    override fun encrypt(decryptedText: String): String? {
        // A new AesEncryptor is created on every call, and its result is returned unchanged.
        return AesEncryptor(keyProvider).encryptWithAesKey(decryptedText)
    }
}
