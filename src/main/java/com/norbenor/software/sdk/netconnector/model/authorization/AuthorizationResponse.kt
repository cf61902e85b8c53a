/*
 * Gson model of a login reply: the logged user, database name, session id and symmetric key, and
 * any field absent from the reply stays null.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthorizationResponse {

    @SerializedName("user")
    @Expose
    var loggedUser: LoggedUser? = null

    @SerializedName("databaseName")
    @Expose
    var databaseName: String? = null

    @SerializedName("sessionId")
    @Expose
    var sessionId: String? = null

    @SerializedName("symmetricKey")
    @Expose
    var symmetricKey: String? = null
}
