// Stand-in for an unserved library (a circular progress view), written for this app from its callers:
// a View that draws its progress, 0 to 100, as an arc; set from code with setProgress.
package com.budiyev.android.circularprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws a clockwise arc from the top whose length is the progress share of a full circle.
 */
class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var progressValue = 0f

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.rgb(0x3F, 0x51, 0xB5)
    }

    private val arcBounds = RectF()

    /**
     * Sets the progress, in percent of a full circle, and redraws the arc.
     */
    fun setProgress(progress: Float) {
        progressValue = progress
        invalidate()
    }

    /**
     * Draws the arc inside the padding, inset by half the stroke so it is not clipped.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = arcPaint.strokeWidth / 2
        arcBounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawArc(arcBounds, -90f, 360f * progressValue / 100f, false, arcPaint)
    }
}
