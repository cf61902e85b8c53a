/*
 * Holds the logged-in user's access data in memory and in the database, where the user name and
 * password are stored encrypted with a key from KeySpecCreator. Reads go through
 * currentAccessData, which decrypts the first stored CurrentUserData row when nothing is held in
 * memory. registerNewUser replaces the stored row. changeUserPassword and isUserLoggedIn rebuild
 * access data from values saved in SharedPreferences. unregisterCurrentUser clears memory, the
 * database row, the sessions and the SDK preferences.
 */
package com.norbenor.software.sdk.netconnector

import android.content.Context
import com.norbenor.software.sdk.netconnector.model.SessionHandler
import com.norbenor.software.sdk.netconnector.model.authorization.Authorization
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.securedata.DataHash
import com.norbenor.software.sdk.securedata.KeySpecCreator
import com.norbenor.software.sdk.utils.getSDKSharedPreferences
import com.norbenor.software.sdk.utils.getSavedBaseUrl
import com.norbenor.software.sdk.utils.getSavedPassword
import com.norbenor.software.sdk.utils.getSavedUsername
import com.norbenor.software.sdk.utils.savePassword
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.spec.SecretKeySpec

/**
 * Performs CRUD while still maintaining a bussines logic.
 */
object CurrentUser {
    private val gsdDao: GSDDao = GSDDao
    /**
     * This runs during object initialization while the backing field is still null, so the getter
     * reads from the database; it stays null if no row exists or the database is not available.
     */
    private var accessData: AccessData? = currentAccessData
    private const val SDK_SHARED_PREFERENCES = "SDK_SHARED_PREFERENCES"
    /**
     * The fetched value is never written back, so while accessData is null every read queries and
     * decrypts the database again.
     */
    val currentAccessData: AccessData?
        get() = if (accessData == null) {
            fetchUserData()
        } else accessData

    @JvmName("currentAccessDataOf")
    fun getCurrentAccessData(): AccessData? = currentAccessData

    private fun fetchUserData(): AccessData? {
        var accessData: AccessData? = null
        try {
            // Only the first stored row is used. An IllegalStateException from the DAO counts as
            // having no user and gives null.
            val currentUserData = gsdDao.getObjectList(CurrentUserData::class.java).firstOrNull()
            if (currentUserData != null) {
                accessData = currentUserDataToAccessData(currentUserData)
            }
        } catch (ex: IllegalStateException) {
            // database not available, no user data
        }
        return accessData
    }

    fun registerNewUser(accessData: AccessData) {
        // Memory is updated and old rows are deleted before the key is made. If the key cannot be
        // created or the password is empty, memory holds the new user but the database holds no
        // row.
        this.accessData = accessData
        gsdDao.deleteAllObjects(CurrentUserData::class.java)
        val secretKey = createSecretKey() ?: return

        val authorization = accessData.authorization
        if (authorization.pass.isEmpty()) {
            return
        }
        // Only user and pass are encrypted, while baseUrl, apiKey and appNames are stored as
        // given. A null result from encryption throws NullPointerException through !!.
        val encryptedAuthorisation = Authorization(
            DataHash.encryptString(secretKey, authorization.user)!!,
            DataHash.encryptString(secretKey, authorization.pass)!!,
            authorization.appNames
        )
        gsdDao.saveObject(convertAccessDataToCurrentUserData(AccessData(encryptedAuthorisation, accessData.baseUrl, accessData.apiKey)))
    }

    /**
     * Save new password in SharedPreferences and realmDB.
     *
     * @param apiKey User AuthKey
     * @param appNames List of apps
     * @param password new password
     */
    fun changeUserPassword(context: Context, apiKey: String, appNames: List<String>, password: String) {
        // The new password is saved first. The base URL and user name are then read back from the
        // same preferences, combined with the caller's apiKey and appNames, and registered, which
        // replaces the stored row.
        val sharedPref = getSDKSharedPreferences(context)
        savePassword(context, password)
        val url = getSavedBaseUrl(sharedPref)
        val username = getSavedUsername(sharedPref)
        val authorization = Authorization(username, password, appNames)
        CurrentUser.registerNewUser(AccessData(authorization, url, apiKey))
    }

    private fun createSecretKey(): SecretKeySpec? {
        try {
            // The same fixed inputs are used both when registerNewUser encrypts and when
            // currentUserDataToAccessData decrypts.
            return KeySpecCreator.createSecretKey("KEY_PASSWORD_PLACEHOLDER".toCharArray(), "KEY_SALT_PLACEHOLDER".toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }

        return null
    }

    fun unregisterCurrentUser(context: Context) {
        removeLoggedUserCredentials()
        SessionHandler.clearSessions()
        clearSharedPreferences(context = context)
    }

    private fun removeLoggedUserCredentials() {
        accessData = null
        gsdDao.deleteAllObjects(CurrentUserData::class.java)
    }

    private fun clearSharedPreferences(context: Context) {
        // Clears the whole SDK_SHARED_PREFERENCES file through the application context; apply()
        // writes the change asynchronously.
        context.applicationContext.getSharedPreferences(SDK_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }

    private fun currentUserDataToAccessData(currentUserData: CurrentUserData): AccessData? {
        val secretKey = createSecretKey()
        if (secretKey != null) {
            // Every stored field is asserted non-null, so a row with a missing field, or a
            // decryption that returns null, throws NullPointerException instead of returning null.
            return AccessData(Authorization(
                DataHash.decryptString(secretKey, currentUserData.userName!!)!!,
                DataHash.decryptString(secretKey, currentUserData.userPassword!!)!!
                , currentUserData.appNames!!),
                    currentUserData.baseUrl!!, currentUserData.apikey!!)
        }
        return null
    }

    private fun convertAccessDataToCurrentUserData(accessData: AccessData): CurrentUserData {
        // Values are copied as given; registerNewUser passes user and pass that are already
        // encrypted. The constructor takes apikey first, which is a different order from
        // AccessData.
        return CurrentUserData(accessData.apiKey,
            accessData.authorization.user,
            accessData.authorization.pass,
            accessData.baseUrl,
            accessData.authorization.appNames)
    }

    /**
     * Receiving parameters [apiKey], [appNames] from developer and check if realmDB
     * returns [AccessData] or try to get it from shared preferences.
     *
     * @return True if realmDb has AccessData or SharedPreferences has correct credentials.
     */
    fun isUserLoggedIn(context: Context, apiKey: String, appNames: List<String>): Boolean {

        // is user in DB?
        if (CurrentUser.currentAccessData != null) return true

        // is user saved in SP?
        val sharedPref = getSDKSharedPreferences(context)
        val url = getSavedBaseUrl(sharedPref)
        val username = getSavedUsername(sharedPref)
        val password = getSavedPassword(context)

        // All three saved values must be non-empty. For example, an empty saved password returns
        // false and writes nothing. Otherwise the credentials are registered, so later checks find
        // them through currentAccessData.
        return if (url.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()) {
            val authorization = Authorization(username, password, appNames)
            val accessData = AccessData(authorization, url, apiKey)
            registerNewUser(accessData)
            true
        } else false
    }
}
