/*
 * Stores one Realm row per userId primary key, holding that user's list of messages; USER_ID holds
 * the property name.
 */
package com.norbenor.gastrokasse.data.messages.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MessagesWrapper(): RealmObject() {

    @PrimaryKey
    var userId: String? = null

    var messages: RealmList<Message>? = null

    companion object {
        const val USER_ID = "userId"
    }
}
