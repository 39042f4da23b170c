/*
 * A TextView that paints a filled circle behind its centred white text, optionally with a small
 * dot whose colour shows online or offline. The colour, type and status come from XML attributes
 * read in the constructor, or from the setters. onDraw picks one of three drawing routines by
 * avatarType, then lets TextView draw the text on top. The setters do not request a redraw
 * themselves, so their changes appear at the next draw.
 */
package com.elbetra.resellers.customViews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.util.AndroidUtils
import com.elbetra.resellers.R

class AvatarView : TextView {

    private val paint = Paint()
    private var circleColor = "#33aaaaaa"
    private var onlineStatus = true
    private var avatarType = 0

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        if (context != null) {
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
            // Indices are positions in the R.styleable.AvatarView array. Without a colour
            // attribute the translucent default stays, and a missing status counts as online.
            circleColor = a.getString(1) ?: circleColor
            if (a.hasValue(0)) avatarType = a.getInt(0, 0)
            onlineStatus = a.getBoolean(2, true)
            a.recycle()
        }
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    override fun onDraw(canvas: Canvas?) {
        // Must be reset on every draw, because the status-dot routines leave the paint set to the
        // dot colour. parseColor throws IllegalArgumentException for a string it cannot parse.
        paint.color = Color.parseColor(circleColor)
        // Uses the larger side, so on a non-square view the circle can be clipped. For example, at
        // 100×60 the radius is 50 and the circle centred at (50,50) runs past the 60 px height.
        val size = height.coerceAtLeast(width)
        // Any other avatarType draws no circle, only the text.
        when (avatarType) {
            0 -> drawNormalAvatar(canvas, size)
            1 -> drawUserListAvatar(canvas, size)
            2 -> drawDetailsAvatar(canvas, size)
        }
        super.onDraw(canvas)
    }

    /**
     * The circle is raised and shrunk by a 2 dp stroke width, leaving room for the dot. The dot
     * has radius width/16 at the bottom centre; for width 160 that is radius 10, centred at (80,
     * height−10).
     */
    private fun drawDetailsAvatar(canvas: Canvas?, size: Int) {
        val radius = size / 2.0f
        val strokeWidth = AndroidUtils.dpToPx( 2f)
        canvas?.drawCircle(radius, radius - strokeWidth, radius - strokeWidth, paint)
        if (onlineStatus) {
            paint.color = ContextCompat.getColor(context, R.color.colorStatusActive)
        } else {
            paint.color = ContextCompat.getColor(context, R.color.avatar_offline)
        }
        paint.isAntiAlias = true
        val radi = width / 16f
        canvas?.drawCircle(width / 2f, height - radi, radi, paint)
        paint.isAntiAlias = false
    }

    private fun drawUserListAvatar(canvas: Canvas?, size: Int) {
        val radius = size / 2.0f
        canvas?.drawCircle(radius, radius, radius, paint)
        if (onlineStatus) {
            paint.color = ContextCompat.getColor(context, R.color.colorStatusActive)
        } else {
            paint.color = ContextCompat.getColor(context, R.color.avatar_offline)
        }
        paint.isAntiAlias = true
        val radi = width / 8f
        // The dot is 20 px right of centre, with radius width/8; for width 80 that is radius 10,
        // centred at (60, height−10).
        canvas?.drawCircle(width / 2f + 20, height - radi, radi, paint)
        paint.isAntiAlias = false
    }

    private fun drawNormalAvatar(canvas: Canvas?, size: Int) {
        val radius = size / 2.0f
        canvas?.drawCircle(radius, radius, radius, paint)
    }

    /**
     * An unrecognised string leaves the current type unchanged.
     */
    fun setAvatarType(value: String) {
        when (value) {
            "normal" -> avatarType = 0
            "userList" -> avatarType = 1
            "details" -> avatarType = 2
        }
    }

    /**
     * Null keeps the current colour.
     */
    fun setCircleColor(color: String?) {
        circleColor = color ?: circleColor
    }

    fun setOnlineStatus(status: Boolean) {
        onlineStatus = status
    }

}
