/*
 * Creates a styled, closable Material chip that shows the given text and passes itself to a
 * callback when its close icon is tapped.
 */
package app.ui.bindings

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elbetra.resellers.R
import com.google.android.material.chip.Chip

object ChipFactory {
    fun createChip(text: String?, context: Context, onClickX:(Chip) -> Unit) :Chip {
        return Chip(context).apply {
            // A generated id keeps chips added to the same parent from sharing an id.
            id = View.generateViewId()
            this.text = text
            setTextColor(ContextCompat.getColorStateList(context, R.color.colorTextSecondary))
            setChipBackgroundColorResource(R.color.colorDivider)
            shapeAppearanceModel = com.google.android.material.shape.ShapeAppearanceModel().withCornerSize(8f)
            typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)

            isCloseIconVisible = true
            closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_baseline_close_24)

            // The chip body ignores taps, so only the close icon reacts; it passes this chip so
            // the caller can remove it.
            isClickable = false
            setOnCloseIconClickListener { onClickX(this) }
        }
    }
}
