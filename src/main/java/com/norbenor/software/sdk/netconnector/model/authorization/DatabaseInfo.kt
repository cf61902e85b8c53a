/*
 * Realm record for the database name, where every new instance starts with id DEFAULT_ID, so saved
 * records share one primary key unless id is changed. FIELD_NAME names that key field.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DatabaseInfo : RealmObject() {
    var databaseName: String? = null

    @PrimaryKey
    lateinit var id: String

    init {
        id = DEFAULT_ID
    }

    companion object {
        const val DEFAULT_ID = "1"
        const val FIELD_NAME = "id"
    }
}
