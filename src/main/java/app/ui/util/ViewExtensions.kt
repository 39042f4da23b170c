/*
 * Extensions that attach listeners or decorations to views, plus a dp converter. The text watcher,
 * tab listener and divider are added alongside existing ones, so calling a helper twice installs
 * two. The end-drawable helper replaces the view's touch listener.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.tabs.TabLayout

fun EditText.addAfterTextChangedListener(afterTextChanged: (value: String) -> Unit) {
    addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The string template turns a null Editable into the text "null".
            afterTextChanged("$s")
        }
    })
}

/**
 * Uses the view's own resources; at density 3.0, 8dp becomes 24f.
 */
fun View.dpToPxView(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

fun TabLayout.addTabSelectedListenerByText(value: String, selected: (Boolean) -> Unit) {
    // Only the onTabSelected callback reacts: it reports whether the tab's text equals value. Tabs without
    // text are ignored.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(p0: TabLayout.Tab?) = Unit
        override fun onTabSelected(p0: TabLayout.Tab?) {
            p0?.text?.let {
                selected(it == value)
            }
        }
        override fun onTabUnselected(p0: TabLayout.Tab?) = Unit
    })
}

fun RecyclerView.addDividerDecoration(drawableId: Int) {
    // 1 is DividerItemDecoration.VERTICAL; if the drawable resolves to null, no decoration is
    // added.
    val dividerItemDecoration = DividerItemDecoration(context, 1)
    ContextCompat.getDrawable(context, drawableId)?.let {
        dividerItemDecoration.setDrawable(it)
        addItemDecoration(dividerItemDecoration)
    }
}

@SuppressLint("ClickableViewAccessibility")
fun AutoCompleteTextView.setOnDrawableEndClick(onEndClick: (Boolean) -> Unit) {
    setOnTouchListener { _, event ->
        var isUp = false

        // Only the release is checked, so the callback fires once per tap and always receives
        // true.
        if (event.action == MotionEvent.ACTION_UP) {
            isUp = true
            // Index 2 is the end (right) drawable. A tap counts when its X within the view falls within the
            // drawable width plus end padding from the view's right edge.
            if (compoundDrawables[2] != null && event.x >= this.width - ((this.compoundDrawables[2].bounds.width() + this.paddingEnd))) {
                // With a view 300 px wide, a 24 px drawable and 16 px end padding, a release at x
                // of 260 or more triggers it.
                onEndClick(isUp)
            }
        }

        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        false
    }
}
