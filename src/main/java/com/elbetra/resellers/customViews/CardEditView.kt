/*
 * An input field made of an edit text and an icon, inflated into this layout. The constructor
 * reads the hint, maximum length, input type, leading drawable and icon from XML attributes and
 * applies them to those child views. Callers read the text through getText or getEditText and
 * change the images with showImage, setStartImage and clearImage.
 */
package com.elbetra.resellers.customViews

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.EditCardBinding as CardEditViewBinding
import com.elbetra.resellers.R

class CardEditView : ConstraintLayout {

    private var binding: CardEditViewBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CardEditViewBinding.inflate(inflater, this, true)

        val a = context.obtainStyledAttributes(attrs, R.styleable.CardEditView)

        // Indices are positions in the R.styleable.CardEditView array. Missing string and drawable
        // attributes come back as null.
        val hint = a.getString(2)

        val startImage = a.getDrawable(4)

        val icon = a.getDrawable(1)


        val lengthMax = a.getInt(3, Int.MAX_VALUE)

        val inPutType = a.getInt(0, InputType.TYPE_CLASS_TEXT)

        binding.editText.hint = hint

        // The length filter is appended to any existing filters instead of replacing them. Without
        // the attribute the limit is Int.MAX_VALUE, so in practice there is no limit.
        binding.editText.filters = binding.editText.filters + InputFilter.LengthFilter(lengthMax)

        binding.editText.inputType = inPutType

        binding.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startImage, null, null, null)

        a.recycle()

        // Without an icon attribute, the icon defined in the inflated layout stays.
        if (icon != null) binding.iconView.setImageDrawable(icon)
    }

    /**
     * A null resource id leaves the current leading drawable in place.
     */
    fun setStartImage(startImage: Int?) {
        context?.let {
            if (startImage != null) binding.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(it, startImage), null, null, null)
        }
    }


    /**
     * Also forces the icon visible. clearImage removes only the drawable and does not change
     * visibility.
     */
    fun showImage(startImage: Int?, imageRes: Int) {
        binding.iconView.setImageResource(imageRes)
        setStartImage(startImage)
        binding.iconView.visibility = View.VISIBLE
    }

    fun clearImage() {
        binding.iconView.setImageDrawable(null)
    }

    fun getEditText(): EditText {
        return binding.editText
    }

    fun getText(): String {
        return binding.editText.text.toString()
    }

}
