/*
 * Turns encrypted response bytes into text; a null result keeps the original body.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.interceptor

interface DecryptionStrategy {
    fun decrypt(encryptedBytes: ByteArray?): String?
}
