/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, packing the IV and the ciphertext into
 * one text value. encryptString lets the cipher choose the IV and Base64-encodes both parts.
 * decryptString splits them apart and reverses each step with the same key. Both methods print any
 * caught crypto failure and return null.
 */
package com.norbenor.software.sdk.securedata

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidParameterSpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.codehaus.plexus.util.Base64

object DataHash {

    // Result is "<base64 iv>:<base64 ciphertext>"
    fun encryptString(key: SecretKeySpec, text: String): String? {

        try {


            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            // No IV is passed, so the provider generates a random one. It is read back from the
            // cipher parameters because decryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val params = cipher.parameters
            val iv = params.getParameterSpec(IvParameterSpec::class.java).iv

            val ciphertext = cipher.doFinal(text.toByteArray(Charset.forName("UTF-8")))

            return base64Encode(iv) + ":" + base64Encode(ciphertext)


        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: InvalidParameterSpecException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        return null
    }

    fun decryptString(key: SecretKeySpec, text: String): String? {
        // Input without both iv and ciphertext parts cannot be decrypted
        if (text.split(":".toRegex()).dropLastWhile { it.isEmpty() }.size < 2) return null
        // Trailing empty parts are dropped, so "a:b:" yields a and b, while "a:" was already
        // rejected above. Parts after the second are ignored. Base64 output never contains a
        // colon, so neither part can be split wrongly.
        val iv = text.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        val property = text.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        try {

            val dcipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            dcipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(base64Decode(iv!!)))

            // Decoding uses UTF-8, as encryption does. A wrong key usually ends in
            // BadPaddingException, which is caught below and turned into null.
            return String(dcipher.doFinal(base64Decode(property!!)), Charset.forName("UTF-8"))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        }

        return null
    }

    private fun base64Encode(bytes: ByteArray): String {
        // The false flag disables line chunking, which keeps the encoded part free of line breaks.
        return String(Base64.encodeBase64(bytes, false))
    }

    @Throws(IOException::class)
    private fun base64Decode(property: String): ByteArray {
        return Base64.decodeBase64(property.toByteArray())
    }
}
