/*
 * Encrypts a key string and keeps it in the SDK's shared preferences, under entry names prefixed
 * by the tag. On API 23 and later, a symmetric master key from the Android key store encrypts the
 * value directly. On older APIs, a generated symmetric key encrypts the value, and that key is
 * wrapped with an RSA pair from the key store, with both results stored. Reads retrace the same
 * path and give null when an entry is missing or any exception occurs.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders

import android.content.Context
import android.os.Build
import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.CipherWrapper
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.KeyStoreWrapper
import com.norbenor.software.sdk.utils.getSDKSharedPreferences
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class KeyProvider(val context: Context) {

    companion object {
        private const val MASTER_KEY = "MASTER_KEY"
        private const val AES_SHARED_PREFERENCE = "AES_SHARED_PREFERENCE"
        private const val KEY_SHARED_PREFERENCE = "KEY_SHARED_PREFERENCE"

        const val AES = "AES"
        const val RSA = "RSA"
    }

    /**
     * Prefixes every preference name and key-store alias, e.g. "AesKeyProvider" gives
     * "AesKeyProviderMASTER_KEY". If it is unset, saveKey throws, and getDecryptedKey catches the
     * error and returns null.
     */
    lateinit var tag: String

    fun saveKey(key: String) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The API check must match the one in getDecryptedKey, since each path writes entries
            // and keys the other path does not read.
            saveKeyNew(key, tag)
        } else {
            saveKeyOld(key, tag)
        }
    }

    private fun saveKeyNew(key: String, tag: String) {
        val keyStoreWrapper = KeyStoreWrapper(context)
        // The master key alias and the value's preference name share the tag prefix, so each tag
        // pairs its own master key with its own stored value.
        val masterKey = keyStoreWrapper.createAndroidKeyStoreSymmetricKey(tag.getTag(MASTER_KEY))
        val wrapper = CipherWrapper(CipherWrapper.TRANSFORMATION_SYMMETRIC)
        val encryptedKey = wrapper.encrypt(key, masterKey, isSafeMode = true)
        saveToSharedPreferences(tag.getTag(KEY_SHARED_PREFERENCE), encryptedKey)
    }

    private fun saveKeyOld(key: String, tag: String) {

        val keyStoreWrapper = KeyStoreWrapper(context)

        val wrapper = CipherWrapper(CipherWrapper.TRANSFORMATION_ASYMMETRIC)

        // A new symmetric key is made on every save, and its wrapped form and the value it
        // encrypts are written together, so both entries must stay in step for reads to work.
        val secretKey = keyStoreWrapper.generateDefaultSymmetricKey()
        val keyStoreAsymmetricKeyPair = keyStoreWrapper.createAndroidKeyStoreAsymmetricKey(tag.getTag(MASTER_KEY))

        // The symmetric key is wrapped with the key-store public key, so only the matching private
        // key can recover it during getDecryptedKeyOld.
        val wrappedKey = wrapper.wrapKey(secretKey, keyStoreAsymmetricKeyPair.public)
        saveToSharedPreferences(tag.getTag(AES_SHARED_PREFERENCE), wrappedKey)

        val encrypted = CipherWrapper(CipherWrapper.TRANSFORMATION_SYMMETRIC).encrypt(key, secretKey, isSafeMode = true)

        saveToSharedPreferences(tag.getTag(KEY_SHARED_PREFERENCE), encrypted)
    }

    private fun saveToSharedPreferences(tag: String, value: String) {
        // apply writes in the background, and the in-memory preferences update at once, so a read
        // right after a save sees the new value.
        context.getSDKSharedPreferences().edit().putString(tag, value).apply()
    }

    fun getDecryptedKey(): String? {
        var result: String? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = getDecryptedKeyNew(tag)
            } else {
                result = getDecryptedKeyOld(tag)
            }
        } catch (e: Exception) {
            e.message?.let { logError("Getting decrypted key failed with exception $it") }
            if (e is IOException
                    || e is NoSuchAlgorithmException
                    || e is NoSuchProviderException
                    || e is InvalidKeySpecException
                    || e is NoSuchPaddingException
                    || e is InvalidKeyException
                    || e is IllegalBlockSizeException
                    || e is BadPaddingException
                    || e is UnsupportedEncodingException) {
                result = null
            }
        }

        return result
    }

    @Throws(IllegalArgumentException::class, IOException::class, NoSuchAlgorithmException::class,
            NoSuchProviderException::class, InvalidKeySpecException::class, NoSuchPaddingException::class,
            InvalidKeyException::class, IllegalBlockSizeException::class, BadPaddingException::class,
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class)
    private fun getDecryptedKeyNew(tag: String): String? {
        val keyStoreWrapper = KeyStoreWrapper(context)
        val encryptedKey = getFromSharedPreferences(tag.getTag(KEY_SHARED_PREFERENCE))

        // A missing entry returns null without touching the key store.
        encryptedKey?.let {
            val secretKey = keyStoreWrapper.getAndroidKeyStoreSymmetricKey(tag.getTag(MASTER_KEY))
            return CipherWrapper(CipherWrapper.TRANSFORMATION_SYMMETRIC).decrypt(
                    encryptedKey,
                    secretKey,
                    isSafeMode = true
            )
        }

        return null
    }

    @Throws(IllegalArgumentException::class, IOException::class, NoSuchAlgorithmException::class,
            NoSuchProviderException::class, InvalidKeySpecException::class, NoSuchPaddingException::class,
            InvalidKeyException::class, IllegalBlockSizeException::class, BadPaddingException::class,
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class)
    private fun getDecryptedKeyOld(tag: String): String? {

        val keyStoreWrapper = KeyStoreWrapper(context)

        val wrapper = CipherWrapper(CipherWrapper.TRANSFORMATION_ASYMMETRIC)

        // The key pair is fetched before the wrapped key entry is checked, and its private key may
        // be null, which is passed on to unWrapKey as is.
        val keyStoreAsymmetricKeyPair = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(tag.getTag(MASTER_KEY))
        val aesKey = getFromSharedPreferences(tag.getTag(AES_SHARED_PREFERENCE))

        aesKey?.let {
            // The cast to SecretKey throws if unWrapKey returns another key type, and
            // getDecryptedKey turns that failure into null.
            val secretKey = wrapper.unWrapKey(aesKey, AES, Cipher.SECRET_KEY,
                    keyStoreAsymmetricKeyPair?.private) as SecretKey

            val encryptedKey = getFromSharedPreferences(tag.getTag(KEY_SHARED_PREFERENCE))

            encryptedKey?.let {
                return CipherWrapper(CipherWrapper.TRANSFORMATION_SYMMETRIC).decrypt(
                        encryptedKey,
                        secretKey,
                        isSafeMode = true
                )
            }
        }

        return null
    }

    private fun getFromSharedPreferences(tag: String): String? {
        return context.getSDKSharedPreferences().getString(tag, null)
    }

    /**
     * Joins prefix and suffix with no separator, e.g. "PrivateKeyProvider" +
     * "KEY_SHARED_PREFERENCE".
     */
    private fun String.getTag(value: String): String {
        return this + value
    }
}
