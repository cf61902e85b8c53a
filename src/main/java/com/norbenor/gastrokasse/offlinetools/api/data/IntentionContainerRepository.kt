/*
 * Keeps IntentionContainer objects in a plain list sorted by ascending priority, so getFirst
 * yields the container with the lowest priority value. Both add methods lock on the list while
 * appending and re-sorting. The other methods read or change it without that lock.
 */
package com.norbenor.gastrokasse.offlinetools.api.data

import com.norbenor.gastrokasse.offlinetools.api.IntentionContainer

class IntentionContainerRepository : IntentionContainerDataSource {

    private val intentions = mutableListOf<IntentionContainer>()

    override fun addIntentionContainer(intentionContainer: IntentionContainer) {
        synchronized(intentions) {
            intentions.add(intentionContainer)
            if (intentions.size > 1) {
                // sortBy is stable, so equal priorities keep their insertion order; e.g. a list
                // with priorities 1,2 plus a new 1 becomes 1,1,2 with the older 1 first.
                intentions.sortBy { it.priority }
            }
        }
    }

    override fun addIntentionContainers(intentionContainers: List<IntentionContainer>) {
        synchronized(this.intentions) {
            this.intentions.addAll(intentionContainers)
            if (this.intentions.size > 1) {
                this.intentions.sortBy { it.priority }
            }
        }
    }

    override fun clearIntentions() {
        intentions.clear()
    }

    override fun removeContainers(id: String) {
        // Matches on uuid, whereas getById matches on followId, so the two ids are not
        // interchangeable.
        intentions.removeAll { it.uuid == id }
    }

    override fun getFirst() : IntentionContainer? {
        return intentions.firstOrNull()
    }

    override fun getById(id: String): IntentionContainer? {
        return intentions.firstOrNull { it.followId == id }
    }


    override fun getCount(): Int {
        return intentions.size
    }

    override fun getAllIntentions(): List<IntentionContainer> {
      // Returns the backing mutable list itself, so later adds, sorts and removals show up in what
      // the caller holds.
      return intentions
    }

}
