/*
 * Holds intention containers in memory as a queue ordered by ascending priority, so getFirst
 * returns the entry with the smallest priority value. Writers lock on the list itself. Removal
 * matches uuid while lookup matches followId.
 */
package com.norbenor.software.sdk.offlinetools.api.data

import com.norbenor.software.sdk.offlinetools.api.IntentionContainer

class IntentionContainerRepository : IntentionContainerDataSource {

    // Guarded by itself
    private val intentions = mutableListOf<IntentionContainer>()

    /** Add new intention to the queue, keeping it sorted by priority
     *
     */
    override fun addIntentionContainer(intentionContainer: IntentionContainer) {
        // Adding and sorting under one lock means two concurrent adds cannot interleave their
        // appends and sorts.
        synchronized(intentions) {

            intentions.add(element = intentionContainer)
            // sortBy is stable, so equal priorities keep insertion order: adding priority 2 to [1,
            // 2, 5] places it after the existing 2.
            if (intentions.size > 1) {
                // from lowest to highest priority
                intentions.sortBy(selector = { it.priority })
            }
        }

    }

    override fun addIntentionContainers(intentionContainers: List<IntentionContainer>) {
        synchronized(intentions) {

            // The batch is appended first and sorted once, not once per element.
            intentions.addAll(elements = intentionContainers)
            if (intentions.size > 1) {
                // from lowest to highest priority
                intentions.sortBy(selector = { it.priority })
            }
        }

    }

    override fun clearIntentions() {
        synchronized(intentions) {
            intentions.clear()
        }
    }

    override fun removeContainers(id: String) {
        synchronized(intentions) {
            // This matches uuid, not followId, so every container sharing that uuid is dropped in
            // one pass.
            intentions.removeAll {
                it.uuid == id
            }
        }

    }

    override fun getFirst(): IntentionContainer? {
        return intentions.firstOrNull()
    }

    override fun getById(id: String): IntentionContainer? {
        return intentions.firstOrNull {
            it.followId == id
        }
    }

    override fun getCount(): Int {
        return intentions.size
    }

    override fun getAllIntentions(): List<IntentionContainer> {
        return intentions
    }
}
