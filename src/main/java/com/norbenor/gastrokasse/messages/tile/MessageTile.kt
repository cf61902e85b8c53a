/*
 * Base for tiles that draw the initials of up to four strings with the TextDrawable library.
 * Subclasses pick how many initials to show and how to lay them out, reusing the shared initial
 * extraction and rounded-rectangle builder.
 */
package com.norbenor.gastrokasse.messages.tile

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes

import com.amulyakhare.textdrawable.TextDrawable
import com.norbenor.gastrokasse.R

abstract class MessageTile {

    abstract fun getDrawable(
        context: Context, strings: List<String>, edgeLength: Float = 30f,
        @ColorRes colorId: Int = R.color.mariner, radius: Float = 10f,
        borderWidth: Float = 0f, inset: Float = 2f
    ): Drawable

    /**
     * Takes the first character of each string, skipping empty ones, then caps the count: ["Anna",
     * "", "Bob"] with maxCount 2 gives ["A", "B"].
     */
    protected fun createShortList(strings: List<String>, maxCount: Int) =
        strings.mapNotNull { it.firstOrNull()?.toString() }
            .take(maxCount)

    protected fun getTileBuilder(
        width: Int,
        height: Int,
        borderWidth: Int,
        radius: Int
    ): TextDrawable.IBuilder {
        return TextDrawable.builder().beginConfig()
            .width(width)
            .height(height)
            .withBorder(borderWidth)
            .endConfig()
            .roundRect(radius)
    }

    protected companion object {
        const val EDGE_MULTIPLIER = 2
    }

}
