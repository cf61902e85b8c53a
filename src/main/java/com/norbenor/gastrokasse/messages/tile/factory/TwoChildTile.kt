/*
 * Draws two initials as side-by-side cells, each one edge wide and two edges high, layered in one
 * LayerDrawable.
 */
package com.norbenor.gastrokasse.messages.tile.factory

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.norbenor.gastrokasse.messages.tile.MessageTile
import com.norbenor.gastrokasse.utils.dp2px

class TwoChildTile : MessageTile() {

    override fun getDrawable(
        context: Context, strings: List<String>, edgeLength: Float,
        @ColorRes colorId: Int, radius: Float, borderWidth: Float, inset: Float
    ): Drawable {
        val shortList = createShortList(strings, 2)
        val color = ContextCompat.getColor(context, colorId)

        return buildDrawable(
            shortList, color, edgeLength.dp2px(context),
            radius.dp2px(context), borderWidth.dp2px(context), inset.dp2px(context)
        )
    }

    private fun buildDrawable(
        texts: List<String>, color: Int,
        edgeLength: Int, radius: Int,
        borderWidth: Int, inset: Int
    ): Drawable {
        // Each cell is one edge wide and two edges high, so the pair spans about the same square
        // area as the other layouts.
        val tileBuilder = getTileBuilder(
            edgeLength, (edgeLength * EDGE_MULTIPLIER),
            borderWidth, radius
        )

        val drawables = texts.map { text -> tileBuilder.build(text, color) }
            .toTypedArray()

        return LayerDrawable(drawables).setInsets(edgeLength + inset)
    }

    /**
     * Layer 0 is pushed left by an inset on its right and layer 1 is pushed right by an inset on
     * its left; with an edge of 30 and a gap of 2 the second cell starts at 32. Both indices must
     * exist, so two texts are expected.
     */
    private fun LayerDrawable.setInsets(inset: Int): LayerDrawable {
        setLayerInset(0, 0, 0, inset, 0)
        setLayerInset(1, inset, 0, 0, 0)
        return this
    }

}
