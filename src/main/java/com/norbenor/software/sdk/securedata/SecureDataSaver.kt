/*
 * Saves and reads strings under an alias in encrypted form. Each call derives the same AES key
 * through KeySpecCreator from a fixed password and salt. It then runs the text through DataHash
 * and stores or loads the resulting iv:ciphertext string through SecureDataRepository.
 */
package com.norbenor.software.sdk.securedata

import com.norbenor.software.sdk.securedata.model.SecureData
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

object SecureDataSaver {


    private val dataRepository: DataRepository = SecureDataRepository()


    fun saveString(alias: String, text: String): Boolean {
        try {
            val spec = KeySpecCreator.createSecretKey("PASSWORD_PLACEHOLDER".toCharArray(), "SALT_PLACEHOLDER".toByteArray())
            val decodedString = DataHash.encryptString(spec, text)
            // decodedString holds the encrypted form. True is returned only once it exists and
            // saveData returns without throwing.
            decodedString?.let {
                dataRepository.saveData(SecureData(alias, it))
                return true
            }

            return false
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return false
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
            return false
        }

    }

    fun readString(alias: String): String? {

        val data = dataRepository.getData(alias)


        try {
            val spec = KeySpecCreator.createSecretKey("PASSWORD_PLACEHOLDER".toCharArray(), "SALT_PLACEHOLDER".toByteArray())

            // With no stored record, the fallback holds no colon, so decryptString returns null.
            return DataHash.decryptString(spec, data?.value ?: "")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }

        return null
    }


}
