/*
 * Generates key material inside the Android Keystore under an alias and reads it back. It makes an
 * AES key on API 23 and up, an RSA pair with a self-signed certificate through the older spec, and
 * a plain software AES key. The keystore is loaded once at construction, and the getters look up
 * by alias and return null when nothing is stored.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

/**
 * Creates and reads the master keys kept in the Android Keystore, one per alias. Creating a key
 * for an alias replaces the one stored before.
 */
class KeyStoreWrapper(private val context: Context) {

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val CERTIFICATE_YEARS = 20
    }

    /**
     * load(null) is required before any lookup; the Android Keystore takes no stream or password.
     */
    private val keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    @TargetApi(Build.VERSION_CODES.M)
    fun createAndroidKeyStoreSymmetricKey(alias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        // CBC with PKCS7 matches CipherWrapper.TRANSFORMATION_SYMMETRIC. The Keystore rejects a
        // key whose modes or paddings differ from the transformation it is used with. Randomized
        // encryption stays required by default, so encryption must let the cipher pick the IV, as
        // CipherWrapper's safe mode does.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()
        )
        return keyGenerator.generateKey()
    }

    /**
     * Casting null gives null, but a key of another type under the alias throws
     * ClassCastException.
     */
    fun getAndroidKeyStoreSymmetricKey(alias: String): SecretKey? = keyStore.getKey(alias, null) as SecretKey?

    /**
     * A software AES key, not kept in the Keystore; below API 23 it is stored wrapped instead.
     */
    fun generateDefaultSymmetricKey(): SecretKey = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES).generateKey()

    @Suppress("DEPRECATION")
    fun createAndroidKeyStoreAsymmetricKey(alias: String): KeyPair {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, CERTIFICATE_YEARS) }
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
        // KeyPairGeneratorSpec is deprecated from API 23 on. The subject CN is the alias and the
        // serial number is fixed at 1.
        generator.initialize(
            KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(X500Principal("CN=$alias"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()
        )
        return generator.generateKeyPair()
    }

    /**
     * Null when no pair is stored for the alias.
     */
    fun getAndroidKeyStoreAsymmetricKeyPair(alias: String): KeyPair? {
        val privateKey = keyStore.getKey(alias, null) as PrivateKey?
        val publicKey = keyStore.getCertificate(alias)?.publicKey
        return if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey) else null
    }
}
