package com.norbenor.software.sdk.utils

import android.content.Context
import android.content.SharedPreferences
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse
import com.norbenor.software.sdk.netconnector.request.AccessData

private const val SDK_SHARED_PREFERENCES = "SDK_SHARED_PREFERENCES"
private const val SP_URL = "SP_URL"
private const val SP_USERNAME = "SP_USERNAME"
private const val SP_PASSWORD = "SP_PASSWORD"

fun getSDKSharedPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(SDK_SHARED_PREFERENCES, Context.MODE_PRIVATE)

@JvmName("getSDKSharedPreferencesOf")
fun Context.getSDKSharedPreferences(): SharedPreferences = getSDKSharedPreferences(this)

fun saveUser(
    preferences: SharedPreferences, accessData: AccessData,
    authorizationResponse: AuthorizationResponse
) = preferences.edit().apply {
    putString(SP_URL, accessData.baseUrl)
    putString(SP_USERNAME, accessData.authorization.user)
    putString(SP_PASSWORD, accessData.authorization.pass)
    putString(accessData.baseUrl, authorizationResponse.sessionId)
}.apply()

fun savePassword(preferences: SharedPreferences, password: String) {
    preferences.edit().putString(SP_PASSWORD, password).apply()
}

fun getSavedBaseUrl(preferences: SharedPreferences) =
    preferences.getString(SP_URL, "") ?: ""

fun getSavedUsername(preferences: SharedPreferences) =
    preferences.getString(SP_USERNAME, "") ?: ""

fun getSavedPassword(preferences: SharedPreferences) =
    preferences.getString(SP_PASSWORD, "") ?: ""


fun getSavedSession(baseUrl: String, preferences: SharedPreferences) =
    preferences.getString(baseUrl, "") ?: ""

fun cleanSavedSession(preferences: SharedPreferences) {
    preferences.edit().putString(getSavedBaseUrl(preferences), "").apply()
}
