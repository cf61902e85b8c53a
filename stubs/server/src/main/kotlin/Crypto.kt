// Stand-in for the GSD REST server: the RSA and AES exchange that the SDK's encryptors
// (RsaEncryptor, AesEncryptor, KeyManager, AesKeyProvider) expect from the server side.
package com.norbenor.gsdserver

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.RSAKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object Crypto {
    private const val RSA = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
    private const val AES = "AES/CTR/NoPadding"
    /** Largest plaintext per RSA-OAEP(SHA-1) block of a 2048-bit key; the client uses the same. */
    private const val RSA_PLAIN_BLOCK = 214
    private const val KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    fun newRsaKeyPair(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

    /** PEM text: header line, base64 lines of the X.509 key, footer line. */
    fun pem(key: PublicKey): String = "-----BEGIN PUBLIC KEY-----\n" +
        Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(key.encoded) + "\n-----END PUBLIC KEY-----\n"

    /** The client's `publicKey`: base64 of "-----BEGIN PUBLIC KEY-----<base64 DER>-----END PUBLIC KEY-----". */
    fun clientKey(field: String): PublicKey {
        val pemText = String(Base64.getMimeDecoder().decode(field), Charsets.UTF_8)
        val der = Base64.getMimeDecoder().decode(pemText.replace(Regex("-----[A-Z ]+-----"), ""))
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(der))
    }

    /** Base64 (with line breaks) of concatenated RSA-OAEP blocks, one per key-size chunk. */
    fun rsaDecrypt(key: PrivateKey, base64: String): String {
        val bytes = Base64.getMimeDecoder().decode(base64)
        val block = (key as RSAKey).modulus.bitLength() / 8
        val cipher = Cipher.getInstance(RSA).apply { init(Cipher.DECRYPT_MODE, key) }
        val out = ByteArrayOutputStream()
        for (start in bytes.indices step block) out.write(cipher.doFinal(bytes, start, block))
        return out.toString(Charsets.UTF_8)
    }

    /**
     * The reverse for the client: it turns each block into text on its own, so no block ends
     * inside a UTF-8 character.
     */
    fun rsaEncrypt(key: PublicKey, text: String): String {
        val bytes = text.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance(RSA).apply { init(Cipher.ENCRYPT_MODE, key) }
        val out = ByteArrayOutputStream()
        var start = 0
        while (start < bytes.size) {
            var end = minOf(start + RSA_PLAIN_BLOCK, bytes.size)
            while (end < bytes.size && (bytes[end].toInt() and 0xC0) == 0x80) end--
            out.write(cipher.doFinal(bytes, start, end - start))
            start = end
        }
        return Base64.getMimeEncoder().encodeToString(out.toByteArray())
    }

    /** AES/CTR/NoPadding with the client's IV: a 16-byte big-endian counter starting at 1. */
    fun aes(mode: Int, key: SecretKey, bytes: ByteArray): ByteArray = Cipher.getInstance(AES).apply {
        init(mode, key, IvParameterSpec(ByteArray(16).also { it[15] = 1 }))
    }.doFinal(bytes)

    /** 32 ASCII key characters; the client reads each character of the decoded text as one key byte. */
    fun newAesKeyText(): String = String(CharArray(32) { KEY_CHARS[random.nextInt(KEY_CHARS.length)] })

    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
