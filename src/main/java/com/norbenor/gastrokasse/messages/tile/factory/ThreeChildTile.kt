/*
 * Draws three initials: two square cells stacked in the left column and one cell, one edge wide
 * and two edges high, filling the right column, all layered in one LayerDrawable.
 */
package com.norbenor.gastrokasse.messages.tile.factory

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.norbenor.gastrokasse.messages.tile.MessageTile
import com.norbenor.gastrokasse.utils.dp2px

class ThreeChildTile : MessageTile() {

    override fun getDrawable(
        context: Context, strings: List<String>, edgeLength: Float,
        @ColorRes colorId: Int, radius: Float, borderWidth: Float, inset: Float
    ): Drawable {
        val shortList = createShortList(strings, 3)
        val color = ContextCompat.getColor(context, colorId)

        return buildDrawable(
            shortList, color, edgeLength.dp2px(context), radius.dp2px(context),
            borderWidth.dp2px(context), inset.dp2px(context)
        )
    }

    private fun buildDrawable(
        texts: List<String>, color: Int,
        edgeLength: Int, radius: Int,
        borderWidth: Int, inset: Int
    ): Drawable {
        // rectTileBuilder yields edge-by-edge cells and squareTileBuilder yields cells one edge
        // wide and two high, because getTileBuilder takes width before height.
        val rectTileBuilder = getTileBuilder(edgeLength, edgeLength, borderWidth, radius)
        val squareTileBuilder = getTileBuilder(
            edgeLength, (edgeLength * EDGE_MULTIPLIER),
            borderWidth, radius
        )

        // texts must hold three entries, otherwise indexing throws.
        val firstDrawable = rectTileBuilder.build(texts[0], color)
        val secondDrawable = rectTileBuilder.build(texts[1], color)
        val thirdDrawable = squareTileBuilder.build(texts[2], color)

        val drawables = arrayOf(firstDrawable, secondDrawable, thirdDrawable)

        return LayerDrawable(drawables).setInsets(edgeLength + inset)
    }

    /**
     * Layer 0 goes top-left and layer 1 bottom-left, while layer 2 is shifted right only, so it
     * keeps full height; with an edge of 30 and a gap of 2 the right column starts at 32.
     */
    private fun LayerDrawable.setInsets(inset: Int): LayerDrawable {
        setLayerInset(0, 0, 0, inset, inset)
        setLayerInset(1, 0, inset, inset, 0)
        setLayerInset(2, inset, 0, 0, 0)
        return this
    }

}
