/*
 * Declares the in-memory queue of IntentionContainer objects: adding one or many, clearing,
 * removing by id, and reading the head, a match, the count or the whole list.
 */
package com.norbenor.gastrokasse.offlinetools.api.data

import com.norbenor.gastrokasse.offlinetools.api.IntentionContainer

interface IntentionContainerDataSource {

    fun addIntentionContainer(intentionContainer: IntentionContainer)

    fun addIntentionContainers(intentionContainers: List<IntentionContainer>)

    fun clearIntentions()

    fun removeContainers(id: String)

    fun getFirst() : IntentionContainer?

    fun getById(id: String) : IntentionContainer?

    fun getCount(): Int

    fun getAllIntentions() : List<IntentionContainer>
}
