/*
 * Draws a suffix string after the typed text, with the text's own paint and on its baseline, so a
 * unit stays beside the value while editing.
 */
package com.norbenor.gastrokasse.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SuffixEditText @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var suffix: String = ""
        set(value) {
            field = value
            // Invalidating makes a changed suffix show without waiting for the text to change.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The suffix starts one space's width after the text, shifted right by the left padding.
        val textWidth = paint.measureText("$text ") + paddingLeft
        canvas.drawText(suffix, textWidth, baseline.toFloat(), paint)
    }
}
