/*
 * Builds a styled Material Chip for an attachment, showing its file name and keeping the
 * attachment itself as the chip's tag. The chip also gets a fresh generated view id, secondary
 * text colour, divider background, rounded corners and the regular font.
 */
package app.ui.util

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.Attachment
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel

fun Attachment.createAttachmentChip(context: Context, listener: View.OnClickListener?): Chip {
    val chip = Chip(context)
    chip.id = View.generateViewId()
    chip.text = fileName
    chip.tag = this
    chip.setTextColor(ContextCompat.getColorStateList(context, R.color.colorTextSecondary))
    chip.setChipBackgroundColorResource(R.color.colorDivider)
    // withCornerSize takes a raw pixel value, so 8f is not converted from dp.
    chip.shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(8f)
    chip.typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)
    // A null listener is passed through unchanged.
    chip.setOnClickListener(listener)
    return chip
}
