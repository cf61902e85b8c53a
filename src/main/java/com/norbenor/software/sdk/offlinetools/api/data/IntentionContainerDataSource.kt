package com.norbenor.software.sdk.offlinetools.api.data

import com.norbenor.software.sdk.offlinetools.api.IntentionContainer

/**
 * removeContainers matches by uuid while getById matches by followId, so the two keys must not be
 * confused.
 */
interface IntentionContainerDataSource {

    /** Add new intention to data storage */
    fun addIntentionContainer(intentionContainer: IntentionContainer)

    /** Add multiple intention at once */
    fun addIntentionContainers(intentionContainers: List<IntentionContainer>)

    /** Refresh and clear all data */
    fun clearIntentions()

    /** Remove all intentions with the given uuid */
    fun removeContainers(id: String)

    /** First element in the list, which is considered as active currently running */
    fun getFirst(): IntentionContainer?

    /** Get intention by its follow id, null if not exist */
    fun getById(id: String): IntentionContainer?

    /** Get whole intentions count, for ex: to understand size of amount of intention and manage it */
    fun getCount(): Int

    /** Get all intentions */
    fun getAllIntentions(): List<IntentionContainer>
}
