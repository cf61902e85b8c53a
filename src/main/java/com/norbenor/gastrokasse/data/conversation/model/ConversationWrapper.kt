/*
 * Realm model for one stored conversation, keyed by messageId, with MESSAGE_ID naming that field
 * for string-based queries.
 */
package com.norbenor.gastrokasse.data.conversation.model

import com.norbenor.gastrokasse.data.messages.model.Message
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConversationWrapper : RealmObject() {
    @PrimaryKey
    var messageId: String? = null
    var userId: String? = null
    var messages: RealmList<Message>? = null

    companion object {
        const val MESSAGE_ID = "messageId"
    }
}
