/*
 * Implements EncryptionStrategy by handing request text to RsaEncryptor.encryptWithServerPublicKey
 * with the injected KeyProvider.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.interceptor

import com.norbenor.software.sdk.netconnector.request.authorization.encryption.encryptors.RsaEncryptor
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider

// Server Public Key Encryption Strategy
class ServerPublicKeyEncryption(private val keyProvider: KeyProvider) : EncryptionStrategy {
    override fun encrypt(decryptedText: String): String? {
        // A new RsaEncryptor is built for each call, and a null result makes the interceptor send
        // the original body.
        return RsaEncryptor(keyProvider).encryptWithServerPublicKey(decryptedText)
    }
}
