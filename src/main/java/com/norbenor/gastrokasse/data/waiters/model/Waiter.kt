/*
 * A waiter stored in Realm under uid as primary key, linking an Employee and an optional avatar
 * path.
 */
package com.norbenor.gastrokasse.data.waiters.model

import com.norbenor.software.sdk.netconnector.model.authorization.Employee

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Waiter(
    @PrimaryKey
    var uid: String? = null,
    var employee: Employee? = null,
    var avatarPath: String? = null
) : RealmObject() {

    /**
     * Equal only when the runtime classes match and uid, employee and avatarPath are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Waiter

        if (uid != other.uid) return false
        if (employee != other.employee) return false
        if (avatarPath != other.avatarPath) return false

        return true
    }

    /**
     * Folds the three fields with multiplier 31, counting null as 0, so a waiter with all fields
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (employee?.hashCode() ?: 0)
        result = 31 * result + (avatarPath?.hashCode() ?: 0)
        return result
    }

}
