/*
 * Draws a single initial as one rounded tile twice the configured edge, filling the space the grid
 * layouts use.
 */
package com.norbenor.gastrokasse.messages.tile.factory

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.norbenor.gastrokasse.messages.tile.MessageTile
import com.norbenor.gastrokasse.utils.dp2px

class OneChildTile : MessageTile() {

    override fun getDrawable(
        context: Context, strings: List<String>, edgeLength: Float,
        @ColorRes colorId: Int, radius: Float, borderWidth: Float, inset: Float
    ): Drawable {
        // Only the initial of the first non-empty string is used.
        val shortList = createShortList(strings, 1)
        val color = ContextCompat.getColor(context, colorId)

        return buildDrawable(
            shortList, color, edgeLength.dp2px(context),
            radius.dp2px(context), borderWidth.dp2px(context)
        )
    }

    private fun buildDrawable(
        texts: List<String>, color: Int, edgeLength: Int,
        radius: Int, borderWidth: Int
    ): Drawable {
        // A 30dp edge gives a tile 60dp wide and high. texts.first() throws on an empty list, so
        // at least one non-empty string is required.
        val rectEdge = edgeLength * EDGE_MULTIPLIER
        return getTileBuilder(rectEdge, rectEdge, borderWidth, radius)
            .build(texts.first(), color)
    }

}
