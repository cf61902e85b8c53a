/*
 * Draws up to four initials as equal square cells in a 2x2 grid, stacked in a LayerDrawable and
 * pushed into the corners by layer insets.
 */
package com.norbenor.gastrokasse.messages.tile.factory

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.norbenor.gastrokasse.messages.tile.MessageTile
import com.norbenor.gastrokasse.utils.dp2px

class FourChildTile : MessageTile() {

    override fun getDrawable(
        context: Context, strings: List<String>, edgeLength: Float,
        @ColorRes colorId: Int, radius: Float, borderWidth: Float, inset: Float
    ): Drawable {
        val shortList = createShortList(strings, 4)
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
        val tileBuilder = getTileBuilder(edgeLength, edgeLength, borderWidth, radius)

        val drawables = texts.map { tileBuilder.build(it, color) }
            .toTypedArray()

        // Each layer is inset by one cell edge plus the gap on two sides; with an edge of 30 and a
        // gap of 2 that is 32, so cells start at 0 and 32 along each axis.
        return LayerDrawable(drawables).setInsets(edgeLength + inset)
    }

    /**
     * Layers 0 to 3 go to top-left, top-right, bottom-left and bottom-right; each index must
     * exist, so four texts are expected.
     */
    private fun LayerDrawable.setInsets(inset: Int): LayerDrawable {
        setLayerInset(0, 0, 0, inset, inset)
        setLayerInset(1, inset, 0, 0, inset)
        setLayerInset(2, 0, inset, inset, 0)
        setLayerInset(3, inset, inset, 0, 0)
        return this
    }

}
