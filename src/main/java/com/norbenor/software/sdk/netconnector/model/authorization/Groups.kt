/*
 * Wraps a list of groups and the two counts read from the tilde-prefixed keys, stored by Realm as
 * a single row.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Groups : RealmObject() {

    /**
     * This key has no JSON mapping and defaults to "1", so unless it is reassigned every stored
     * Groups object shares one key.
     */
    @PrimaryKey
    var id: String = DEFAULT_ID

    @SerializedName("~Count")
    @Expose
    var count: Int? = null

    @SerializedName("~UnfilteredCount")
    @Expose
    var unfilteredCount: Int? = null

    @SerializedName("~Elements")
    @Expose
    var groups: RealmList<Group>? = null

    companion object {
        const val DEFAULT_ID = "1"
    }
}
