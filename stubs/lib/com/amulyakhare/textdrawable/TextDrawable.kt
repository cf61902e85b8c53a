// Stand-in for TextDrawable (com.amulyakhare.textdrawable), which no registry serves: the builder
// calls the message tiles make, and a rounded rectangle in the given colour with its text centred.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.ShapeDrawable

class TextDrawable private constructor(private val config: Builder, val text: String, color: Int) :
    ShapeDrawable(RoundRectShape(FloatArray(8) { config.radius.toFloat() }, null, null)) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The text is always white in this stub; the library's text colour also defaults to white,
        // but its config builder can change it.
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = config.border.toFloat()
    }

    init {
        paint.color = color
        // A shade darker than the fill, as the tile's edge.
        borderPaint.color = Color.rgb((Color.red(color) * 0.9f).toInt(), (Color.green(color) * 0.9f).toInt(), (Color.blue(color) * 0.9f).toInt())
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val area = bounds
        if (config.border > 0) {
            val inset = config.border / 2f
            val edge = RectF(area.left + inset, area.top + inset, area.right - inset, area.bottom - inset)
            canvas.drawRoundRect(edge, config.radius.toFloat(), config.radius.toFloat(), borderPaint)
        }
        textPaint.textSize = minOf(area.width(), area.height()) / 2f
        canvas.drawText(text, area.exactCenterX(), area.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun getIntrinsicWidth() = config.width

    override fun getIntrinsicHeight() = config.height

    interface IConfigBuilder {
        fun width(width: Int): IConfigBuilder
        fun height(height: Int): IConfigBuilder
        fun withBorder(thickness: Int): IConfigBuilder
        fun endConfig(): IShapeBuilder
    }

    interface IShapeBuilder {
        fun beginConfig(): IConfigBuilder
        fun roundRect(radius: Int): IBuilder
    }

    interface IBuilder {
        fun build(text: String, color: Int): TextDrawable
    }

    class Builder internal constructor() : IConfigBuilder, IShapeBuilder, IBuilder {
        internal var width = -1
        internal var height = -1
        internal var border = 0
        internal var radius = 0

        override fun width(width: Int) = apply { this.width = width }
        override fun height(height: Int) = apply { this.height = height }
        override fun withBorder(thickness: Int) = apply { border = thickness }
        override fun endConfig() = this
        override fun beginConfig() = this
        override fun roundRect(radius: Int) = apply { this.radius = radius }
        override fun build(text: String, color: Int) = TextDrawable(this, text, color)
    }

    companion object {
        @JvmStatic
        fun builder(): IShapeBuilder = Builder()
    }
}
