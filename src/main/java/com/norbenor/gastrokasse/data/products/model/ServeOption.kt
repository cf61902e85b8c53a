/*
 * A Realm-stored serving option with a nullable name and a checked flag, where equality compares
 * both fields.
 */
package com.norbenor.gastrokasse.data.products.model

import io.realm.RealmObject

open class ServeOption: RealmObject() {
    var name: String? = null
    var isChecked: Boolean = false
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ServeOption
        if (name != other.name) return false
        if (isChecked != other.isChecked) return false
        return true
    }

    override fun hashCode(): Int {
        // A null name hashes to 0 through Kotlin's nullable hashCode extension, so no exception is
        // thrown.
        var result = name.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
