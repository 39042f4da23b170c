/*
 * An input view made of one EditText inflated from EditIqBinding. The constructor sets its hint,
 * input type and initial text from XML attributes. The text property reads and replaces that
 * field's content as a plain string.
 */
package com.elbetra.resellers.customViews

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.EditIqBinding
import com.elbetra.resellers.R

class EditIQView : ConstraintLayout {

    private var binding: EditIqBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = EditIqBinding.inflate(inflater, this, true)

        val a = context.obtainStyledAttributes(attrs, R.styleable.EditIQView)

        val hint = a.getString(1)

        // Without the attribute the field falls back to plain text input.
        val iputType = a.getInt(2, InputType.TYPE_CLASS_TEXT)

        val text = a.getString(0)

        binding.input.hint = hint

        binding.input.inputType = iputType

        // A missing text attribute yields null, which TextView shows as an empty field.
        binding.input.setText(text)

        a.recycle()
    }

    fun getEditText(): EditText {
        return binding.input
    }

    var text: String
        get() = binding.input.text.toString()
        set(value) {
            binding.input.setText(value)
        }
}
