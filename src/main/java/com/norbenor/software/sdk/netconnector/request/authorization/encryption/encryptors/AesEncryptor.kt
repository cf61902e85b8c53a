/*
 * Encrypts and decrypts with AES in CTR mode without padding. Each call fetches the key from
 * KeyManager through the injected KeyProvider. The string methods go from UTF-8 text through the
 * cipher to Base64, and back the other way. The stream methods wrap a stream in a
 * CipherInputStream that transforms bytes as they are read. Every cipher starts from the same
 * 16-byte counter from getCounter, so the matching decrypt method reverses what an encrypt method
 * produced under the same key.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption.encryptors

import android.annotation.SuppressLint
import android.util.Base64
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyManager
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import java.io.FileInputStream
import java.io.InputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

@SuppressLint("GetInstance")
class AesEncryptor(private val keyProvider: KeyProvider) {

    companion object {
        private const val PROVIDER: String = "BC"
        private const val COUNTER: Int = 1
        /**
         * CTR makes AES act as a stream cipher, so output length equals input length and no
         * padding is needed.
         */
        private const val AES_TRANSFORMATION = "AES/CTR/NoPadding"
    }


    @SuppressLint("GetInstance")
    fun encryptWithAesKey(decryptedText: String): String? {

        // Returns null when KeyManager yields no AES key. Otherwise it returns Base64 of the
        // ciphertext, and flag 0 is the DEFAULT encoding that decryptWithAesKey decodes.
        val aesKey = KeyManager().getAesKey(keyProvider)
        aesKey?.let {

            val decryptedBytes: ByteArray = decryptedText.toByteArray(charset = Charsets.UTF_8)
            return String(Base64.encode(encryptWithAesKey(it, decryptedBytes), 0), Charsets.UTF_8)
        }

        return null
    }

    @SuppressLint("GetInstance")
    private fun encryptWithAesKey(key: Key, plainText: ByteArray): ByteArray {

        val counter = getCounter(COUNTER)
        val parameterSpec = IvParameterSpec(counter)
        val cipher: Cipher =
            Cipher.getInstance(AES_TRANSFORMATION, PROVIDER)
        cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec)
        return cipher.doFinal(plainText)
    }


    /**
     * Expects the Base64 text made by the string encrypt method, given as bytes. It returns null
     * when no key is available, but malformed Base64 and cipher errors are not caught here.
     */
    fun decryptWithAesKey(encryptedBytes: ByteArray): String? {
        val aesKey = KeyManager().getAesKey(keyProvider)

        aesKey?.let {
            return String(
                decryptWithAesKey(
                    it,
                    Base64.decode(encryptedBytes, Base64.DEFAULT)
                ), Charsets.UTF_8
            )
        }
        return null
    }

    private fun decryptWithAesKey(key: Key, cipherText: ByteArray): ByteArray {

        val counter = getCounter(COUNTER)
        val parameterSpec = IvParameterSpec(counter)
        val cipher: Cipher =
            Cipher.getInstance(AES_TRANSFORMATION, PROVIDER)

        cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec)
        return cipher.doFinal(cipherText)
    }

    @SuppressLint("GetInstance")
    fun encryptStream(
        inputStream:FileInputStream
    ) : CipherInputStream {

        val aesKey = KeyManager().getAesKey(keyProvider)
        val counter = getCounter(COUNTER)
        val parameterSpec = IvParameterSpec(counter)
        val cipher: Cipher =
            Cipher.getInstance(AES_TRANSFORMATION, PROVIDER)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, parameterSpec)
        // Encryption happens lazily as the caller reads the returned stream, and closing that
        // stream also closes the wrapped file stream.
        return CipherInputStream(inputStream, cipher)
    }

    @SuppressLint("GetInstance")
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        NoSuchPaddingException::class
    )
    fun decryptStream(
        inputStream: InputStream
    ) : CipherInputStream {

        val aesKey = KeyManager().getAesKey(keyProvider)
        val counter = getCounter(COUNTER)
        val parameterSpec = IvParameterSpec(counter)
        val cipher: Cipher =
            Cipher.getInstance(AES_TRANSFORMATION, PROVIDER)
        cipher.init(Cipher.DECRYPT_MODE, aesKey, parameterSpec)
        return CipherInputStream(inputStream, cipher)
    }

    // work out counter values - byte array
    private fun getCounter(c: Int): ByteArray {
        // Writes c in big-endian order across 16 bytes, with the lowest byte last. For COUNTER =
        // 1, every byte is zero except index 15, which is 1. For c = 300, index 14 would be 1 and
        // index 15 would be 44.
        var c = c
        val counter = ByteArray(16)
        for (i in 15 downTo 0) {
            counter[i] = (c % 256).toByte()
            c /= 256
        }
        return counter
    }
}
