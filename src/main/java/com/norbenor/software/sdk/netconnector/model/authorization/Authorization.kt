/*
 * Holds login credentials and builds the login request body: user, pass, an appNames array and the
 * device description.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.Gson
import com.norbenor.software.sdk.init.model.InitDevice

import org.json.JSONArray
import org.json.JSONObject

class Authorization(var user: String, var pass : String, var appNames: List<String>) {

    fun toJson(initDevice: InitDevice?): String {
        // Gson writes the device as JSON text, and org.json parses it back so it nests as an
        // object under "device". A null device gives "null", which JSONObject rejects with a
        // JSONException.
        val jsonDevice = JSONObject(Gson().toJson(initDevice))

        val jsonLogin = JSONObject()
        jsonLogin.put(USER, user)
        jsonLogin.put(PASS, pass)
        val array = JSONArray()
        for (appName in appNames) {
            array.put(appName)
        }
        jsonLogin.put(APP_NAMES, array)
        jsonLogin.put(DEVICE, jsonDevice)
        return jsonLogin.toString()
    }

    /**
     * Masks the password so that printed values show only the user and app names.
     */
    override fun toString(): String {
        return "Authorization(user=$user, pass=****, appNames=$appNames)"
    }


    companion object {
        const val USER = "user"
        const val PASS = "pass"
        const val DEVICE = "device"
        const val APP_NAMES = "appNames"
    }
}
