/*
 * A RecyclerView whose height follows its content but never goes beyond a pixel cap, read from its
 * first styled attribute and 280 px by default.
 */
package com.elbetra.resellers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elbetra.resellers.R.styleable as StyleableAttrs

class RecyclerViewMaxHeight(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    // Configurations
    private var maxHeight = 280

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is dropped and replaced by AT_MOST maxHeight, so layout may
        // choose any height up to the cap whatever the parent offered.
        val measuredSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, measuredSpec)
    }

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.RecyclerViewMaxHeight).run {
            maxHeight = getDimensionPixelSize(0, 280)
            recycle()
        }
    }
}
