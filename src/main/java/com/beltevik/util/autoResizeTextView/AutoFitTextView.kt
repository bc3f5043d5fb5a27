package com.beltevik.util.autoResizeTextView

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue

/**
 * A TextView that shrinks its text size until the text fits on one line of its width. The size
 * set in the layout is the largest it uses, MIN_TEXT_SIZE_SP the smallest.
 */
class AutoFitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val maxTextSize = textSize
    private val minTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, resources.displayMetrics)
    private val fitPaint = TextPaint()

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) fitText(w)
    }

    /**
     * Sets the largest text size, one pixel step at a time down to the minimum, at which the text
     * fits the view width. Does nothing before the view has a width (also while the TextView
     * constructor sets the first text, before this class's fields exist).
     */
    private fun fitText(viewWidth: Int) {
        val availableWidth = viewWidth - compoundPaddingLeft - compoundPaddingRight
        if (availableWidth <= 0) return
        val content = text.toString()
        fitPaint.set(paint)
        var size = maxTextSize
        fitPaint.textSize = size
        while (size > minTextSize && fitPaint.measureText(content) > availableWidth) {
            size -= 1f
            fitPaint.textSize = size
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize))
    }

    companion object {
        private const val MIN_TEXT_SIZE_SP = 8f
    }
}
