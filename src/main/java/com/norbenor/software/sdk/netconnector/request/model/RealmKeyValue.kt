/*
 * Realm-persisted string key/value pair, unique by key; RequestData keeps its request headers as a
 * list of these.
 */
package com.norbenor.software.sdk.netconnector.request.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmKeyValue : RealmObject {

    @PrimaryKey
    var key: String? = null
    var value: String? = null

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    constructor()

    constructor(key: String, value: String) : this() {
        this.key = key
        this.value = value
    }
}
