/*
 * Encrypts text with a server public key and decrypts incoming data with the local private key.
 * Both directions use RSA with OAEP SHA-1 padding from the BC provider, with keys fetched from
 * KeyManager via the KeyProvider. Encryption splits the UTF-8 bytes into BASE_ENCRYPT-sized
 * chunks, encrypts each one separately and Base64-encodes the joined result. Decryption
 * Base64-decodes its input, cuts it into BASE_DECRYPT-sized blocks, decrypts each block and joins
 * the plaintext as UTF-8.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption.encryptors

import android.annotation.SuppressLint
import android.util.Base64
import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyManager
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

@SuppressLint("GetInstance")
class RsaEncryptor(val keyProvider: KeyProvider) {

    private companion object {
        const val RSA_TRANSFORMATION = "RSA/NONE/OAEPWithSHA1AndMGF1Padding"
        const val PROVIDER = "BC"
        /**
         * Plaintext bytes per RSA encryption call. BASE_DECRYPT is the size of one ciphertext
         * block that the decrypt side expects.
         */
        const val BASE_ENCRYPT = 214
        const val BASE_DECRYPT = 256
    }

    @Throws(
        IOException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        InvalidKeySpecException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    private fun decryptChunks(privateKey: Key, bytes: ByteArray):String?{
        val bytes = Base64.decode(bytes, Base64.DEFAULT)
        // Only whole 256-byte blocks are processed. For 600 decoded bytes, countWhole is 2 and the
        // last 88 bytes are not decrypted.
        val countWhole = bytes.size / BASE_DECRYPT

        val decryptedBytes = ByteArrayOutputStream()
        for (i in 0 until countWhole) {
            val chunk = bytes.copyOfRange(i * BASE_DECRYPT, (i + 1) * BASE_DECRYPT)
            // A null from any chunk abandons the whole result instead of returning partial text.
            decryptWithPrivateKey(privateKey, chunk)?.let {
                decryptedBytes.write(it)
            } ?: run {
                return null
            }
        }
        return String(decryptedBytes.toByteArray(), Charsets.UTF_8)
    }


    fun decryptWithPrivateKey(encryptedBytes: ByteArray): String? {
        val privateKey = KeyManager().getPrivateKey(keyProvider)
        privateKey?.let { key ->
            return try {
                decryptChunks(key, encryptedBytes)
            }catch (e:Exception){
                e.message?.let { logError("Decryption failed with exception $it") }
                null
            }


        }
        return null

    }


    // decrypts a single chunk
    @Throws(
        IOException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        InvalidKeySpecException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    private fun decryptWithPrivateKey(key: Key, cipherText: ByteArray): ByteArray? {
        val cipher: Cipher =
            Cipher.getInstance(RSA_TRANSFORMATION, PROVIDER)
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(cipherText)

    }

    //return the encoded base64 encrypted data
    fun encryptWithServerPublicKey(plainText: String): String? {
        // Returns null only when no server public key is available. Cipher exceptions are not
        // caught here and propagate to the caller.
        val serverPublicKey = KeyManager().getServerPublicKey(keyProvider)
        serverPublicKey?.let { key ->
            return encryptChunks(key,plainText)
        }
        return null

    }

    private fun encryptChunks(key:Key, plainText:String):String{
        // Kotlin's default charset here is UTF-8, which matches the UTF-8 decoding in
        // decryptChunks.
        val plainBytes: ByteArray = plainText.toByteArray()
        // Adds one extra chunk for a partial tail. For 500 bytes, 500 / 214 = 2 with remainder 72,
        // so chunkCount is 3, covering 0–214, 214–428 and 428–500. Empty input gives zero chunks,
        // so the cipher is never called.
        val last =
            if(plainBytes.size % BASE_ENCRYPT > 0) 1
            else 0
        val chunkCount = ((plainBytes.size / BASE_ENCRYPT) + last)
        val bos = ByteArrayOutputStream()
        for (i in 0 until chunkCount){
            val byteRangeArray =
                if(((i+1)*BASE_ENCRYPT) <= plainBytes.size)
                    plainBytes.copyOfRange(i*BASE_ENCRYPT, ((i+1)* BASE_ENCRYPT))
                else
                    plainBytes.copyOfRange(i*BASE_ENCRYPT, plainBytes.size)

            // Each chunk's ciphertext is appended in order, forming one byte array that is
            // Base64-encoded once.
            bos.write(encryptWithServerPublicKey(key, byteRangeArray))
        }

        val finalArray = bos.toByteArray()
        val encoded = encodeBase64(finalArray)

        return String(encoded, Charsets.UTF_8)

    }

    @SuppressLint("GetInstance")
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun encryptWithServerPublicKey(key:Key, plainText: ByteArray):ByteArray{

        val cipher: Cipher =
            Cipher.getInstance(RSA_TRANSFORMATION, PROVIDER)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal(plainText)

    }


    private fun encodeBase64(input:ByteArray):ByteArray{
        // DEFAULT inserts line breaks into long output. Base64.decode with DEFAULT accepts those
        // line breaks.
        return Base64.encode(input, Base64.DEFAULT)
    }

}
