/*
 * Fixes ResponseDataList's type parameter to Message in a named, non-generic class.
 */
package com.norbenor.gastrokasse.data.messages.model

import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class MessageList : ResponseDataList<Message>()
