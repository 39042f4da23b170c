/*
 * Wraps an inflated password layout in a ConstraintLayout and lets a toggle button switch the
 * input between masked and plain text. The constructor inflates the binding, fills the input from
 * the first styled attribute and wires the toggle click. toggleVisibility then flips
 * passwordVisible together with the transformation method and the icon, so the flag, the input's
 * masking and the toggle image have to change in step.
 */
package com.elbetra.resellers.customViews

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elbetra.resellers.R
import app.databinding.PasswordFieldBinding
import com.elbetra.resellers.R.styleable as StyleableAttrs

class PasswordField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /*** Binding ***/
    private var binding: PasswordFieldBinding

    /*** Fields ***/
    private var passwordVisible = false

    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PasswordFieldBinding.inflate(inflater, this, true)
        context.obtainStyledAttributes(attrs, StyleableAttrs.PasswordField).run {
            // The string is read out before recycle, so it stays usable after the typed array is
            // returned; a missing attribute gives null, which setText shows as empty.
            val text = getString(0)
            recycle()
            binding.passwordInput.setText(text)
        }
        binding.visibilityToggle.setOnClickListener {
            toggleVisibility(it)
        }
    }

    /*** Set Password ***/
    fun setTextPassword(password: String?) {
        binding.passwordInput.setText(password)
    }

    /*** Toggle Visibility ***/
    private fun toggleVisibility(it: View) {
        // passwordVisible starts false, so the first click applies
        // HideReturnsTransformationMethod, which shows the plain characters, and swaps in the hide
        // icon; the next click restores masking and the show icon.
        if (passwordVisible) {
            binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.visibilityToggle.setImageResource(R.drawable.ic_password_show)
        } else {
            binding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.visibilityToggle.setImageResource(R.drawable.ic_password_hide)
        }
        passwordVisible = !passwordVisible
    }
}
