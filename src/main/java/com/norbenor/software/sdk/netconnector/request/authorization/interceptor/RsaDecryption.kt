/*
 * Implements DecryptionStrategy by passing response bytes to RsaEncryptor.decryptWithPrivateKey
 * with the injected KeyProvider.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.interceptor

import com.norbenor.software.sdk.netconnector.request.authorization.encryption.encryptors.RsaEncryptor
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider

// RSA Decryption Strategy (Using Private Key)
class RsaDecryption(private val keyProvider: KeyProvider) : DecryptionStrategy {
    override fun decrypt(encryptedBytes: ByteArray?): String? {
        // Null bytes return null directly; otherwise a new RsaEncryptor is built for each call.
        return encryptedBytes?.let { RsaEncryptor(keyProvider).decryptWithPrivateKey(it) }
    }
}
