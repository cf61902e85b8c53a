/*
 * Encrypts outgoing request bodies and decrypts flagged responses inside the OkHttp chain.
 * intercept first runs encrypt, which itself calls chain.proceed, and then hands that response to
 * decrypt. A null strategy, a blank body, or a null or blank strategy result makes that step pass
 * the original data through.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class EncryptionInterceptor(
    private val encryptionStrategy: EncryptionStrategy? = null,
    private val decryptionStrategy: DecryptionStrategy? = null
) : Interceptor {

    private companion object {
        const val CONTENT_LENGTH = "Content-Length"
        const val ENCRYPTED = "Encrypted"
        const val ENCRYPTED_MEDIA_TYPE = "application/text; charset=utf-8"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedResponse = encrypt(chain)
        return decrypt(updatedResponse)
    }

    private fun encrypt(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body()

        if (encryptionStrategy == null || requestBody == null)
            return chain.proceed(request)

        // Request bodies are written, not read, so the body is copied into a buffer to get its
        // UTF-8 text.
        val bufferedSink = Buffer().apply { requestBody.writeTo(this) }
        val content = bufferedSink.readUtf8()
        if (content.isBlank())
            return chain.proceed(request)

        val encryptedContent = encryptionStrategy.encrypt(content)
            .takeUnless { it.isNullOrBlank() }
            ?: return chain.proceed(request)

        // The headers are rebuilt from the new body so Content-Length matches the encrypted
        // payload, and the original method is kept.
        val encryptedBody = RequestBody.create(MediaType.parse(ENCRYPTED_MEDIA_TYPE), encryptedContent)
        val encryptedRequest = request.newBuilder().apply {
            header("Content-Type", encryptedBody.contentType().toString())
            header(CONTENT_LENGTH, encryptedBody.contentLength().toString())
            method(request.method(), encryptedBody)
        }.build()
        return chain.proceed(encryptedRequest)
    }

    private fun decrypt(response: Response): Response {
        // A missing Encrypted header gives null, which never equals "true", so such a response is
        // returned untouched.
        if (decryptionStrategy == null || !response.header(ENCRYPTED).equals("true"))
            return response

        val newResponse = response.newBuilder()
        val contentType = response.header("Content-Type").takeUnless { it.isNullOrEmpty() } ?: "application/json"

        // bytes() consumes the body, so when decryption returns null a new body is rebuilt from
        // the same bytes.
        response.body()?.bytes()?.let { encryptedBytes ->
            val decryptedBody = decryptionStrategy.decrypt(encryptedBytes)
                ?.let { ResponseBody.create(MediaType.parse(contentType), it) }
                ?: return newResponse.body(ResponseBody.create(response.body()?.contentType(), encryptedBytes)).build()
            return newResponse.body(decryptedBody).build()
        }

        return response
    }
}
