package app.ui.bindings

import android.view.View

// Extension function for View
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    // Each click is routed through SafeClickListener instead of being attached directly.
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}
