/*
 * Realm row that holds the current user's API key, credentials, base URL and app names; userName
 * is the primary key.
 */
package com.norbenor.software.sdk.netconnector

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CurrentUserData() : RealmObject() {
    @PrimaryKey
    internal var userName: String? = null
    internal var apikey: String? = null
    internal var userPassword: String? = null
    internal var baseUrl: String? = null
    internal var appNames: RealmList<String>? = null

    constructor(apikey: String, userName: String, userPassword: String,
                baseUrl: String, appNames: List<String>) : this() {
        this.apikey = apikey
        this.userName = userName
        this.userPassword = userPassword
        this.baseUrl = baseUrl
        // The caller's list is copied into a new RealmList, so later changes to that list do not
        // reach this object.
        this.appNames = RealmList(*appNames.toTypedArray())
    }
}
