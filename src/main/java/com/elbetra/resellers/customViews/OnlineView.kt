/*
 * Draws a ring in the inactive status colour and, on top of it, a rounded arc in the active colour
 * covering the share part/(part+rest) of a full turn. startAnimation sets that share and starts a
 * 700 ms animator whose updates store the fraction and invalidate. Each onDraw then grows the arc
 * from zero to its full sweep. Both shapes share one Paint, so each routine sets the properties it
 * depends on.
 */
package com.elbetra.resellers.customViews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.elbetra.resellers.R

class OnlineView : View {
    private val paint = Paint()
    private val arcBounds = RectF()
    private val arcPath = Path()
    private var sweepAngle: Float = 0f
    /**
     * A 20 px inset keeps the 30 px arc stroke, which reaches 15 px either side of the path,
     * inside the view's bounds.
     */
    private val padding: Float = 20f

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    private val animator = ValueAnimator.ofFloat(0f , 1f).apply {
        duration = 700
        addUpdateListener {
            animationFraction = it.animatedValue as Float
            invalidate()
        }
    }

    /**
     * Stays 0 until startAnimation runs, so before that only the ring is visible.
     */
    private var animationFraction: Float = 0f

    private fun drawOnlineArc(canvas: Canvas?) {

        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.colorStatusActive)
        paint.strokeWidth = 30f
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND

        arcBounds.set(padding, padding, width - padding, height - padding)

        arcPath.reset()
        // Starts at 0°, the 3 o'clock position, and sweeps clockwise, scaled by the current
        // animation fraction.
        arcPath.arcTo(arcBounds, 0f , sweepAngle * animationFraction, true)

        canvas?.drawPath(arcPath, paint)

    }

    private fun drawOfflineRing(canvas: Canvas?) {
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.colorStatusInActive)
        paint.style = Paint.Style.STROKE

        canvas?.drawOval(padding, padding, width - padding, height - padding, paint)
    }

    fun startAnimation(part: Int, rest: Int) {

        // For example, part 1 and rest 3 give a final sweep of 360/4 × 1 = 90°.
        sweepAngle = (360f / (part + rest)) * part
        animator.start()
    }

    /**
     * The ring is drawn first so the active arc paints over it.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        drawOfflineRing(canvas)
        drawOnlineArc(canvas)
    }
}
