/*
 * Chooses the tile layout by string count: none for zero, one to three cells for those counts, and
 * four cells for any other count.
 */
package com.norbenor.gastrokasse.messages.tile.factory

import com.norbenor.gastrokasse.messages.tile.MessageTile

object MessageTileFactory {

    fun getTile(size: Int): MessageTile? = when (size) {
        0 -> null
        1 -> OneChildTile()
        2 -> TwoChildTile()
        3 -> ThreeChildTile()
        else -> FourChildTile()
    }

}
