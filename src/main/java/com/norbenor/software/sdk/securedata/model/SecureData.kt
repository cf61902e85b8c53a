/*
 * Realm object that pairs an alias with its encrypted value.
 */
package com.norbenor.software.sdk.securedata.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An encrypted value stored under its alias.
 */
open class SecureData : RealmObject {

    @PrimaryKey
    var name: String? = null
    var value: String? = null

    /**
     * Realm needs this no-argument constructor.
     */
    constructor()

    constructor(name: String, value: String) : this() {
        this.name = name
        this.value = value
    }
}
