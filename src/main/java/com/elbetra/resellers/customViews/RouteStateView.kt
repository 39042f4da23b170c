/*
 * Draws a three-step progress indicator: three circles in equal columns joined by lines, with a
 * label under each, where the current RouteState decides which steps show as done, current or
 * pending. setState stores the state and starts a two-second animator whose progress from 0 to 1
 * grows a connector toward the current step. When progress reaches 1, that step's circle and label
 * switch to active styling. onDraw splits the width into three columns and runs the circle,
 * baseline, connector and label passes in that order, all sharing one Paint that each pass
 * reconfigures.
 */
package com.elbetra.resellers.customViews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elbetra.resellers.R
import model.RouteState
import com.elbetra.resellers.R.styleable as StyleableAttrs
import app.ui.util.AndroidUtils

class RouteStateView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var activeColor: Int = 0
    private var activeTextColor: Int = 0
    private var inactiveTextColor: Int = 0
    private var inactiveColor: Int = 0
    /**
     * Each frame of the animator feeds animationProgress and forces a redraw, so the step
     * transition is spread over the animator's duration.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
    /**
     * This stays 0 until setState first runs the animator, so until then the Start label is drawn
     * with inactiveTextColor.
     */
    private var animationProgress = 0f
    private var circleRadius: Float = AndroidUtils.dpToPx( 10f)
    private val paint =  Paint()
    /**
     * The Start state draws only the first circle as active and draws no connector.
     */
    private var routeState = RouteState.Start
    private val textBounds = Rect()
    /**
     * This is set in onDraw to a third of the width, and every x coordinate below comes from it; a
     * width of 300 gives column centers at 50, 150 and 250.
     */
    private var columnWidth = 0f

    // Labels
    private var startLabel = "Start"
    private var checkLabel = "Check"
    /**
     * These defaults stay in use until setLabels replaces them.
     */
    private var resultLabel = "Result"

    // Appearance
    private var typeface: Typeface? = null
    private var textSize = 0f

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.RouteStateView).run {
            // Each attribute is read by its index in the styleable array and falls back to an app
            // color resource or a dp value when it is absent.
            activeColor = getColor(3, ContextCompat.getColor(context, R.color.red))
            activeTextColor = getColor(2, ContextCompat.getColor(context, R.color.colorTextPrimary))
            inactiveTextColor = getColor(5, ContextCompat.getColor(context, R.color.colorTextTertiary))
            inactiveColor = getColor(6, ContextCompat.getColor(context, R.color.colorDivider))
            // circleRadius also sets the spacing: lines start and stop one radius from each circle
            // center, and labels sit three radii below the center line.
            circleRadius = getDimension(4, AndroidUtils.dpToPx(10f))

            val fontResId = getResourceId(1, R.font.sf_pro_text_semibold)
            // getFont loads the font resource synchronously, during construction.
            typeface = ResourcesCompat.getFont(context, fontResId)
            textSize = getDimension(0, AndroidUtils.dpToPx(12f))

            recycle()
        }
        // The listener is attached once, so each later start reuses it.
        animator.addUpdateListener {
            onAnimationUpdate(it)
        }
        animator.duration = 2000
    }

    /**
     * This two-argument constructor is the one used for XML inflation, and it passes zero for both
     * default style arguments.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is a Float because the animator was built with ofFloat.
        animationProgress = animation.animatedValue as Float
        invalidate()
    }

    /**
     * Draws the active lines over the baseline; Start has none. A connector's length is
     * (columnWidth - 2 * circleRadius) * animationProgress, so with columnWidth 100 and radius 10
     * the full gap is 80, and at progress 0.5 the Check connector runs from x 60 to x 100.
     */
    private fun drawConnectors(canvas: Canvas) {
        paint.run {
            strokeWidth = AndroidUtils.dpToPx( 1f)
            style = Paint.Style.STROKE
            isAntiAlias = true
            when (routeState) {
                RouteState.Start -> {}
                RouteState.Check -> {
                    color = activeColor
                    canvas.drawLine(
                        columnWidth / 2f + circleRadius,
                        height / 2f,
                        columnWidth / 2f + circleRadius + ((columnWidth - 2 * circleRadius) * animationProgress),
                        height / 2f,
                        paint
                    )
                    // In Check the second gap is painted again in inactiveColor, the same color as
                    // the baseline beneath it.
                    color = inactiveColor
                    canvas.drawLine(
                        columnWidth + (columnWidth / 2f) + circleRadius,
                        height / 2f,
                        2 * columnWidth + (columnWidth / 2f) - circleRadius,
                        height / 2f,
                        paint
                    )
                }
                RouteState.Result -> {
                    // Result draws the first gap fully active and grows the second gap toward the
                    // third circle; the color set here carries over to both lines.
                    color = activeColor
                    canvas.drawLine(
                        columnWidth / 2f + circleRadius,
                        height / 2f,
                        columnWidth + (columnWidth / 2f) - circleRadius,
                        height / 2f,
                        paint
                    )
                    canvas.drawLine(
                        columnWidth + (columnWidth / 2f) + circleRadius,
                        height / 2f,
                        columnWidth + (columnWidth / 2f) + circleRadius + ((columnWidth - 2 * circleRadius) * animationProgress),
                        height / 2f,
                        paint
                    )
                }
            }
        }
    }

    /**
     * Every line starts and ends one radius away from a circle center, so circles and lines do not
     * overlap whatever order they are drawn in.
     */
    private fun drawCircles(canvas: Canvas) {
        paint.run {
            isAntiAlias = true
            strokeWidth = AndroidUtils.dpToPx( 1f)
            when (routeState) {
                RouteState.Start -> {
                    style = Paint.Style.FILL
                    color = activeColor
                    // Draw first circle
                    canvas.drawCircle((columnWidth / 2f), (height / 2f), circleRadius, this)
                    // Draw second circle
                    color = inactiveColor
                    canvas.drawCircle(
                        columnWidth + (columnWidth / 2f),
                        height / 2f,
                        circleRadius,
                        this
                    )
                    // Draw third circle
                    canvas.drawCircle(
                        2 * columnWidth + (columnWidth / 2f),
                        height / 2f,
                        circleRadius,
                        this
                    )
                }
                RouteState.Check -> {
                    style = Paint.Style.FILL
                    color = activeColor
                    // Draw first circle
                    canvas.drawCircle((columnWidth / 2f), height / 2f, circleRadius, this)
                    // The check passes only once the animation has brought the value to 1. Until
                    // then the next step shows as a filled inactive dot; after that it becomes an
                    // active outline ring.
                    if (animationProgress == 1f) {
                        style = Paint.Style.STROKE
                        color = activeColor
                        // Draw second circle
                        canvas.drawCircle(
                            columnWidth + (columnWidth / 2f),
                            height / 2f,
                            circleRadius,
                            this
                        )
                    } else {
                        style = Paint.Style.FILL
                        color = inactiveColor
                        // Draw second circle
                        canvas.drawCircle(
                            columnWidth + (columnWidth / 2f),
                            height / 2f,
                            circleRadius,
                            this
                        )
                    }
                    // Draw third circle
                    style = Paint.Style.FILL
                    color = inactiveColor
                    canvas.drawCircle(
                        2 * columnWidth + (columnWidth / 2f),
                        height / 2f,
                        circleRadius,
                        this
                    )
                }
                RouteState.Result -> {
                    style = Paint.Style.FILL
                    color = activeColor
                    // First circle
                    canvas.drawCircle((columnWidth / 2f), (height / 2f), circleRadius, this)
                    // Second circle
                    canvas.drawCircle(
                        columnWidth + (columnWidth / 2f),
                        (height / 2f),
                        circleRadius,
                        this
                    )
                    // The same rule as in Check, shifted one step: the first two circles are
                    // filled active, and the third turns into an active ring once progress reaches
                    // 1.
                    if (animationProgress == 1f) {
                        style = Paint.Style.STROKE
                        color = activeColor
                        // Third circle
                        canvas.drawCircle(
                            2 * columnWidth + (columnWidth / 2f),
                            height / 2f,
                            circleRadius,
                            this
                        )
                    } else {
                        // Third circle
                        style = Paint.Style.FILL
                        color = inactiveColor
                        canvas.drawCircle(
                            2 * columnWidth + (columnWidth / 2f),
                            height / 2f,
                            circleRadius,
                            this
                        )
                    }
                }
            }
        }
    }

    /**
     * Inactive lines across both gaps are drawn before the connectors, so the active connectors
     * cover them.
     */
    private fun drawBaseLine(canvas: Canvas) {
        paint.run {
            strokeWidth = AndroidUtils.dpToPx( 1f)
            color = inactiveColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            canvas.drawLine(
                columnWidth / 2f + circleRadius,
                height / 2f,
                columnWidth + (columnWidth / 2f) - circleRadius,
                height / 2f,
                this
            )
            canvas.drawLine(
                columnWidth + (columnWidth / 2f) + circleRadius,
                height / 2f,
                2 * columnWidth + (columnWidth / 2f) - circleRadius,
                height / 2f,
                this
            )
        }
    }

    /**
     * Each label is centered on its column by subtracting half of its measured width, and its
     * baseline sits three circle radii below the center line. Only the current step's label turns
     * to activeTextColor, and only when progress reaches 1; the other labels stay inactive.
     */
    private fun drawLabels(canvas: Canvas) {
        paint.run {

            style = Paint.Style.FILL
            // typeface and textSize affect only text, so setting them on the shared paint does not
            // change the line and circle passes.
            typeface = this@RouteStateView.typeface
            textSize = this@RouteStateView.textSize
            // Every branch overwrites this color before any text is drawn.
            color = activeTextColor

            when (routeState) {
                RouteState.Start -> {

                    // getTextBounds overwrites the shared textBounds, so each label is measured
                    // again just before it is drawn.
                    getTextBounds(startLabel, 0, startLabel.length, textBounds)
                    color = when (animationProgress) {
                        1.0f -> activeTextColor
                        else -> inactiveTextColor
                    }
                    canvas.drawText(
                        startLabel,
                        (columnWidth / 2f - textBounds.width() / 2),
                        height / 2f + 3f * circleRadius,
                        this
                    )

                    color = inactiveTextColor
                    getTextBounds(checkLabel, 0, checkLabel.length, textBounds)
                    canvas.drawText(
                        checkLabel,
                        columnWidth + (columnWidth / 2f) - textBounds.width() / 2,
                        height / 2f + 3f * circleRadius,
                        this
                    )
                    getTextBounds(resultLabel, 0, resultLabel.length, textBounds)
                    canvas.drawText(
                        resultLabel,
                        2 * columnWidth + (columnWidth / 2f) - textBounds.width() / 2,
                        height / 2f + 3f * circleRadius,
                        this
                    )
                }
                RouteState.Check -> {
                    color = inactiveTextColor
                    getTextBounds(startLabel, 0, startLabel.length, textBounds)
                    canvas.drawText(
                        startLabel,
                        (columnWidth / 2f - textBounds.width() / 2),
                        height / 2f + 3f * circleRadius,
                        this
                    )

                    color = when (animationProgress) {
                        1.0f -> activeTextColor
                        else -> inactiveTextColor
                    }

                    getTextBounds(checkLabel, 0, checkLabel.length, textBounds)
                    canvas.drawText(
                        checkLabel,
                        columnWidth + (columnWidth / 2f) - textBounds.width() / 2,
                        height / 2f + 3f * circleRadius,
                        this
                    )

                    color = inactiveTextColor
                    getTextBounds(resultLabel, 0, resultLabel.length, textBounds)
                    canvas.drawText(
                        resultLabel,
                        2 * columnWidth + (columnWidth / 2f) - textBounds.width() / 2,
                        height / 2f + 3f * circleRadius,
                        this
                    )
                }
                RouteState.Result -> {
                    color = inactiveTextColor
                    getTextBounds(startLabel, 0, startLabel.length, textBounds)
                    canvas.drawText(
                        startLabel,
                        (columnWidth / 2f - textBounds.width() / 2),
                        height / 2f + 3f * circleRadius,
                        this
                    )

                    getTextBounds(checkLabel, 0, checkLabel.length, textBounds)
                    canvas.drawText(
                        checkLabel,
                        columnWidth + (columnWidth / 2f) - textBounds.width() / 2,
                        height / 2f + 3f * circleRadius,
                        this
                    )

                    color = when (animationProgress) {
                        1.0f -> activeTextColor
                        else -> inactiveTextColor
                    }

                    getTextBounds(resultLabel, 0, resultLabel.length, textBounds)
                    canvas.drawText(
                        resultLabel,
                        2 * columnWidth + (columnWidth / 2f) - textBounds.width() / 2,
                        height / 2f + 3f * circleRadius,
                        this
                    )
                }
            }
        }
    }

    // Setters
    fun setLabels(first: String, second: String, third: String) {
        this.startLabel = first
        this.checkLabel = second
        this.resultLabel = third
        // This redraws right away and leaves the animation progress as it is.
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val columnCount = 3
        // The column width is recomputed on each draw so the columns follow the current width.
        columnWidth = width / columnCount.toFloat()
        canvas?.run {
            // Labels come last so they are painted on top; the baseline comes before the
            // connectors so active lines cover inactive ones.
            drawCircles(this)
            drawBaseLine(this)
            drawConnectors(this)
            drawLabels(this)
        }
    }

    fun setState(routeState: RouteState) {
        // The state changes at once, but the new step's active styling appears only after the
        // animator brings progress to 1.
        this.routeState = routeState
        animator.start()
    }

}
