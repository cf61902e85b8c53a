// Stands in for Android's "AndroidKeyStore" security provider, which the JVM under Robolectric lacks:
// KeyStore "AndroidKeyStore", KeyGenerator "AES" (KeyGenParameterSpec) and KeyPairGenerator "RSA"
// (KeyPairGeneratorSpec), as the SDK's KeyStoreWrapper calls them. Keys live in memory, per alias.
package com.norbenor.gastrokasse

import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

@Suppress("DEPRECATION")
class AndroidKeyStoreProvider : Provider(NAME, "1.0", "In-memory stand-in for the Android Keystore") {

    companion object {
        const val NAME = "AndroidKeyStore"

        /** alias -> SecretKey or KeyPair */
        private val entries = ConcurrentHashMap<String, Any>()
    }

    init {
        service("KeyStore", NAME) { Store() }
        service("KeyGenerator", "AES") { AesGenerator() }
        service("KeyPairGenerator", "RSA") { RsaGenerator() }
    }

    private fun service(type: String, algorithm: String, create: () -> Any) =
        putService(object : Service(this, type, algorithm, create.javaClass.name, null, null) {
            override fun newInstance(constructorParameter: Any?) = create()
        })

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? =
            when (val entry = entries[alias]) {
                is SecretKey -> entry
                is KeyPair -> entry.private
                else -> null
            }

        override fun engineGetCertificate(alias: String): Certificate? =
            (entries[alias] as? KeyPair)?.let { PublicKeyCertificate(it.public) }

        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            engineGetCertificate(alias)?.let { arrayOf(it) }

        // Gives null, unlike the Android Keystore, which reports when the entry was made.
        override fun engineGetCreationDate(alias: String): Date? = null
        // Throws, unlike the Android Keystore, which imports keys given through setKeyEntry or
        // setEntry.
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the generators")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the generators")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("keys are made by the generators")
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) =
            throw UnsupportedOperationException("the Android Keystore is not stored to a stream")
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Makes a software AES key and keeps it under the spec's alias. */
    private class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw IllegalArgumentException("KeyGenParameterSpec required")
        }
        override fun engineInit(random: SecureRandom?) = throw IllegalArgumentException("KeyGenParameterSpec required")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalArgumentException("KeyGenParameterSpec required")

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialised" }
            val generator = KeyGenerator.getInstance("AES")
            if (spec.keySize > 0) generator.init(spec.keySize)
            // A plain software key whose getEncoded gives its bytes, unlike an Android Keystore
            // key, which gives null there. The spec's purposes and other settings are ignored.
            return generator.generateKey().also { entries[spec.keystoreAlias] = it }
        }
    }

    /** Makes a software RSA pair and keeps it under the spec's alias. */
    private class RsaGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyPairGeneratorSpec? = null

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyPairGeneratorSpec ?: throw IllegalArgumentException("KeyPairGeneratorSpec required")
        }
        override fun initialize(keysize: Int, random: SecureRandom?) = throw IllegalArgumentException("KeyPairGeneratorSpec required")

        override fun generateKeyPair(): KeyPair {
            val spec = checkNotNull(spec) { "not initialised" }
            val generator = KeyPairGenerator.getInstance("RSA")
            generator.initialize(if (spec.keySize > 0) spec.keySize else 2048)
            return generator.generateKeyPair().also { entries[spec.keystoreAlias] = it }
        }
    }

    /** What the Keystore hands out for a key pair: a certificate that carries the public key. */
    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        /**
         * Gives the public key's encoding rather than a certificate's. The Android Keystore hands
         * out a self-signed X509Certificate for the pair.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = throw UnsupportedOperationException()
        override fun verify(key: PublicKey?, sigProvider: String?) = throw UnsupportedOperationException()
        override fun toString() = "Certificate of $key"
        override fun getPublicKey() = key
    }
}
