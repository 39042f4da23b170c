package com.elbetra.resellers.customViews

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.EditIqViewBinding
import com.elbetra.resellers.R

/**
 * Edit field whose hint, input type and initial text come from the EditIQView styleable
 * attributes.
 */
class EditIQView : ConstraintLayout {

    private var binding: EditIqViewBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout becomes this view's children.
        binding = EditIqViewBinding.inflate(inflater, this, true)

        val a = context.obtainStyledAttributes(attrs, R.styleable.EditIQView)

        val hint = a.getString(1)

        // Defaults to plain text when inputType is not given.
        val iputType = a.getInt(2, InputType.TYPE_CLASS_TEXT)

        val text = a.getString(0)

        binding.editText.hint = hint

        binding.editText.inputType = iputType

        binding.editText.setText(text)

        a.recycle()
    }

    fun getEditText(): EditText {
        return binding.editText
    }

    /**
     * Reading returns a snapshot string, and writing replaces the whole content.
     */
    var text: String
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.setText(value)
        }
}
