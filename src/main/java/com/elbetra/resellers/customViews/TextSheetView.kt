/*
 * Shows an icon, a title and an optional currency value in an inflated row layout. init fills the
 * icon, title and value from styled attributes and hides the value when none is given. The public
 * setters later rewrite only the value text, and each one ignores a null argument, leaving the
 * previous text in place.
 */
package com.elbetra.resellers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bindings.CurrencyFormatter
import com.elbetra.resellers.R
import app.databinding.TextSheetItemBinding
import com.elbetra.resellers.R.styleable as StyleableAttrs

class TextSheetView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /*** Binding ***/
    private var binding: TextSheetItemBinding

    init {
        binding = TextSheetItemBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, StyleableAttrs.TextSheetView).run {
            val title = getString(1)
            val value = getString(2)
            // Attribute indices are 0 for the icon, 1 for the title and 2 for the value; a missing
            // icon falls back to a default drawable.
            val iconRes = getResourceId(0, R.drawable.ic_user_more_refill)
            binding.iconView.setImageResource(iconRes)
            binding.titleView.text = title
            if (value.isNullOrEmpty()) {
                binding.valueView.visibility = View.GONE
            } else {
                val viewResources = this@TextSheetView.resources
                val text = viewResources.getString(R.string.user_refill_sheet_deposit_value)
                // The raw value goes through CurrencyFormatter with the currency string, and the
                // result is inserted into the deposit format string.
                binding.valueView.text = String.format(text, CurrencyFormatter.formatCurrency(value, viewResources.getString(R.string.currency)))
                binding.valueView.visibility = View.VISIBLE
            }
            recycle()
        }
    }

    /*** Public Api ***/
    fun setTestValue(s: String?, enabled: Boolean = true) {
        // The text and the enabled state are applied only when s is non-null; with null, the
        // enabled argument is ignored as well.
        s?.let {
            binding.valueView.text = String.format(resources.getString(R.string.user_refill_sheet_test_value), it)
            binding.valueView.isEnabled = enabled
            binding.titleView.isEnabled = enabled
        }
    }

    fun setSheetValue(value: String?) {
        value?.let {
            val text = resources.getString(R.string.user_refill_sheet_deposit_value)
            binding.valueView.text = String.format(text, CurrencyFormatter.formatCurrency(it, resources.getString(R.string.currency)))
            // Unlike setValue, this also makes the value view visible, which undoes the GONE set
            // in init for an empty attribute.
            binding.valueView.visibility = View.VISIBLE
        }
    }

    fun setValue(value: String?) {
        value?.let {
            val text = resources.getString(R.string.user_refill_sheet_deposit_value)
            // Visibility is left untouched, so a value view hidden in init stays hidden even after
            // it gets new text.
            binding.valueView.text = String.format(text, CurrencyFormatter.formatCurrency(it, resources.getString(R.string.currency)))
        }
    }
}
