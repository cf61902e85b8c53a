/*
 * Stores one queued intention as a Realm object: its uuid, followId, priority, last failure reason
 * and class name, with constants for two field names.
 */
package com.norbenor.software.sdk.offlinetools.api.model

import io.realm.RealmObject

open class RealmIntention : RealmObject() {

    var followId: String? = null

    var uuid: String? = null

    var priority: Int = 0

    var lastFailReason: String? = null

    var className: String? = null

    companion object {
        const val FOLLOW_ID = "followId"
        const val UUID_FIELD = "uuid"
    }

}
