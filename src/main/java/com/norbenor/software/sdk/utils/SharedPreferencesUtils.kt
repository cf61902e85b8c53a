/*
 * Keeps the last login in one private SharedPreferences file: base URL, username, and a session id
 * whose key is the base URL itself. The password is not written to this file but goes through a
 * KeyProvider tagged SP_PASSWORD. The getters return empty strings until saveUser has run.
 * cleanSavedSession blanks only the session of the currently saved URL.
 */
package com.norbenor.software.sdk.utils

import android.content.Context
import android.content.SharedPreferences
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider

private const val SDK_SHARED_PREFERENCES = "SDK_SHARED_PREFERENCES"
private const val SP_URL = "SP_URL"
private const val SP_USERNAME = "SP_USERNAME"
/**
 * Used both as a preferences key to remove and as the KeyProvider tag.
 */
private const val SP_PASSWORD = "SP_PASSWORD"

fun getSDKSharedPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(SDK_SHARED_PREFERENCES, Context.MODE_PRIVATE)

@JvmName("getSDKSharedPreferencesOf")
fun Context.getSDKSharedPreferences(): SharedPreferences = getSDKSharedPreferences(this)

/**
 * The password is not kept in plain text: it is encrypted under a key in the Android Keystore, as
 * KeyProvider keeps the session keys.
 */
private fun getPasswordKeyProvider(context: Context) = KeyProvider(context).apply { tag = SP_PASSWORD }

/**
 * The preference edits are committed asynchronously with apply(), and only after that is the
 * password handed to the KeyProvider.
 */
fun saveUser(
    context: Context, accessData: AccessData,
    authorizationResponse: AuthorizationResponse
) = getSDKSharedPreferences(context).edit().apply {
    putString(SP_URL, accessData.baseUrl)
    putString(SP_USERNAME, accessData.authorization.user)
    // Clears any password entry left in the preferences file, because the password lives only in
    // the KeyProvider.
    remove(SP_PASSWORD)
    // Each base URL gets its own entry, so sessions for different servers do not overwrite one
    // another; getSavedSession reads it back by the same string.
    putString(accessData.baseUrl, authorizationResponse.sessionId)
}.apply().also { savePassword(context, accessData.authorization.pass) }

fun savePassword(context: Context, password: String) {
    getPasswordKeyProvider(context).saveKey(password)
}

/**
 * A missing key and a stored null both come back as an empty string.
 */
fun getSavedBaseUrl(preferences: SharedPreferences) =
    preferences.getString(SP_URL, "") ?: ""

fun getSavedUsername(preferences: SharedPreferences) =
    preferences.getString(SP_USERNAME, "") ?: ""

fun getSavedPassword(context: Context) =
    getPasswordKeyProvider(context).getDecryptedKey() ?: ""


fun getSavedSession(baseUrl: String, preferences: SharedPreferences) =
    preferences.getString(baseUrl, "") ?: ""

/**
 * Writes an empty session under the saved base URL; URL, username and password stay as they are.
 */
fun cleanSavedSession(preferences: SharedPreferences) {
    preferences.edit().putString(getSavedBaseUrl(preferences), "").apply()
}
