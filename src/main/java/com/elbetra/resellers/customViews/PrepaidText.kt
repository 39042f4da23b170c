/*
 * Draws centered text with a thin rounded outline around it, and leaves the outline out whenever
 * the text is empty. The init block reads a corner radius attribute and centers the text. onDraw
 * lets the TextView paint its text first, then builds a rounded rectangle path inset from the
 * edges and strokes it with strokeColor on top.
 */
package com.elbetra.resellers.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.elbetra.resellers.R.styleable as StyleableAttrs
import app.ui.util.dpToPxView

class PrepaidText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokePaint: Paint = Paint()
    private val strokeRect = RectF()
    /**
     * The inset equals the 1dp stroke width, so the stroke, which is centered on the path, stays
     * inside the view bounds and is not clipped at the edges.
     */
    private var strokeInset = dpToPxView(1f)
    private var cornerRadius = dpToPxView(16f)
    private var strokeColor = Color.RED
    private val strokePath = Path()

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.PrepaidText).run {
            val radius = getDimension(0, 16f)
            cornerRadius = dpToPxView(radius)
            recycle()
        }
        this.gravity = Gravity.CENTER
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (text.isNullOrEmpty()) return
        strokeRect.set(
            strokeInset,
            strokeInset,
            width - strokeInset,
            height - strokeInset
        )
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = strokeColor
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = dpToPxView(1f)
        // The radius is recomputed from the width on every draw and replaces cornerRadius; for
        // example, a 200px-wide view gets 50px corners.
        val radius = width.toFloat() / 4f
        cornerRadius = radius
        // Eight values hold an x and a y radius for each of the four corners, all equal here.
        val radiiArray = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius
        )
        strokePath.run {
            reset()
            addRoundRect(strokeRect, radiiArray, Path.Direction.CW)
            canvas?.drawPath(this, strokePaint)
        }
        strokePaint.isAntiAlias = false
    }

    /*** Setters ***/
    fun setStrokeColor(@ColorInt color: Int) {
        // This only stores the color, which shows on the next draw because nothing here calls
        // invalidate.
        strokeColor = color
    }
}
