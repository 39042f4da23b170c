package app.filter

import android.widget.TextView

// Shows text when fallbackText is empty; shows fallbackText only when text is not empty
fun setTextWithFallback(textView: TextView, text: String?, fallbackText: String?) {
    if (fallbackText.isNullOrEmpty())
        textView.text = text
    else if (!text.isNullOrEmpty())
        textView.text = fallbackText
}
