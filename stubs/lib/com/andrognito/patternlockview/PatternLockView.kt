// Stand-in for com.andrognito:patternlockview (not served by any registry): a 3x3 dot grid that the
// user draws a pattern on, with the members the app calls.
package com.andrognito.patternlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.andrognito.patternlockview.listener.PatternLockViewListener

class PatternLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    class Dot(val row: Int, val column: Int) {
        val id: Int get() = row * DOT_COUNT + column
    }

    object PatternViewMode {
        const val CORRECT = 0
        const val WRONG = 2
    }

    private val listeners = mutableListOf<PatternLockViewListener>()
    private val pattern = mutableListOf<Dot>()
    private var viewMode = PatternViewMode.CORRECT
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun addPatternLockListener(listener: PatternLockViewListener) {
        listeners.add(listener)
    }

    fun setViewMode(mode: Int) {
        viewMode = mode
        invalidate()
    }

    fun clearPattern() {
        pattern.clear()
        viewMode = PatternViewMode.CORRECT
        invalidate()
        listeners.forEach { it.onCleared() }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Here onStarted comes on every press; the library sends it only when the press hits a
            // dot.
            MotionEvent.ACTION_DOWN -> {
                // A scrolling parent would take the drawing over as soon as it moves.
                parent?.requestDisallowInterceptTouchEvent(true)
                pattern.clear()
                viewMode = PatternViewMode.CORRECT
                listeners.forEach { it.onStarted() }
                addDotAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> addDotAt(event.x, event.y)
            MotionEvent.ACTION_UP -> listeners.forEach { it.onComplete(ArrayList(pattern)) }
        }
        invalidate()
        return true
    }

    private fun addDotAt(x: Float, y: Float) {
        val cellWidth = width / DOT_COUNT.toFloat()
        val cellHeight = height / DOT_COUNT.toFloat()
        if (cellWidth <= 0 || cellHeight <= 0) return
        // Any point picks the dot of its cell, and a dot skipped between two others is not filled
        // in; the library needs the touch near a dot and fills such gaps.
        val column = (x / cellWidth).toInt().coerceIn(0, DOT_COUNT - 1)
        val row = (y / cellHeight).toInt().coerceIn(0, DOT_COUNT - 1)
        if (pattern.none { it.row == row && it.column == column }) {
            pattern.add(Dot(row, column))
            listeners.forEach { it.onProgress(ArrayList(pattern)) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cellWidth = width / DOT_COUNT.toFloat()
        val cellHeight = height / DOT_COUNT.toFloat()
        for (row in 0 until DOT_COUNT) for (column in 0 until DOT_COUNT) {
            val selected = pattern.any { it.row == row && it.column == column }
            paint.color = when {
                !selected -> Color.GRAY
                viewMode == PatternViewMode.WRONG -> Color.RED
                else -> Color.BLUE
            }
            canvas.drawCircle(cellWidth * (column + 0.5f), cellHeight * (row + 0.5f), minOf(cellWidth, cellHeight) / 6, paint)
        }
    }

    private companion object {
        const val DOT_COUNT = 3
    }
}
