/*
 * Encrypts request text; a null or blank result sends the original body.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.interceptor

interface EncryptionStrategy {
    fun encrypt(decryptedText: String): String?
}
