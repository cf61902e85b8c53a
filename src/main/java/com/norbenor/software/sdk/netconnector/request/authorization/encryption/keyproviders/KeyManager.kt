/*
 * Generates RSA key pairs and gives access to four kinds of stored keys, each through a new
 * provider object that wraps the caller's KeyProvider. getPublicKey makes a fresh 2048-bit pair on
 * every call, stores the private half encrypted, and returns the public half. Each provider
 * constructor resets the shared KeyProvider's tag, so each save or get reaches the stored entries
 * for that key kind.
 */
package com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders

import android.util.Base64
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Security
import org.spongycastle.jce.provider.BouncyCastleProvider

class KeyManager {

    companion object {
        private val PUBLIC_KEY: String.() -> String = { "-----BEGIN PUBLIC KEY-----$this-----END PUBLIC KEY-----" }

        private const val RSA_KEY_SIZE = 2048
    }

    init {
        // Security.addProvider ignores a provider already installed under the same name, so
        // building several managers adds it once.
        Security.addProvider(BouncyCastleProvider())
    }

    fun getPublicKey(keyProvider: KeyProvider): String {
        // The public key is Base64-encoded and placed between PEM markers with no line breaks
        // around them. The whole PEM text is then Base64-encoded again, so callers receive doubly
        // encoded text.
        return Base64.encode(createAndroidKeyStoreAsymmetricKey(keyProvider).public?.encoded, Base64.DEFAULT)
            .toString(Charsets.UTF_8)
            .PUBLIC_KEY().toByteArray(Charsets.UTF_8).toBase64()
    }

    private fun createAndroidKeyStoreAsymmetricKey(keyProvider: KeyProvider): KeyPair {
        with(KeyPairGenerator.getInstance(KeyProvider.RSA)) {
            initialize(RSA_KEY_SIZE)
            // The private key must be saved before the pair is returned, because getPrivateKey
            // later reads only what was stored here.
            val asymmetricKeyPair = this.genKeyPair()
            val encodedPrivateKey = Base64.encode(asymmetricKeyPair.private.encoded, Base64.DEFAULT)
            savePrivateKey(keyProvider, encodedPrivateKey.toString(Charsets.UTF_8))
            return asymmetricKeyPair
        }
    }

    private fun ByteArray.toBase64(): String {
        return Base64.encodeToString(this, Base64.DEFAULT)
    }

    fun saveServerPublicKey(keyProvider: KeyProvider, key: String) {
        PublicServerKeyProvider(keyProvider).saveKey(key)
    }

    fun getServerPublicKey(keyProvider: KeyProvider): Key? {
        return PublicServerKeyProvider(keyProvider).getKey()
    }

    fun saveAesKey(keyProvider: KeyProvider, key: String) {
        AesKeyProvider(keyProvider).saveKey(key)
    }

    fun getAesKey(keyProvider: KeyProvider): Key? {
        return AesKeyProvider(keyProvider).getKey()
    }

    private fun savePrivateKey(keyProvider: KeyProvider, key: String) {
        PrivateKeyProvider(keyProvider).saveKey(key)
    }

    fun getPrivateKey(keyProvider: KeyProvider): Key? {
        return PrivateKeyProvider(keyProvider).getKey()
    }
}
