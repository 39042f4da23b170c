/*
 * Clipboard copying with Snackbar confirmation, hiding the soft keyboard, opening the dialer, word
 * trimming and dp-to-pixel conversion, written as extensions. The AndroidUtils object forwards to
 * the same extensions for callers that pass the receiver as an argument.
 */
package app.ui.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elbetra.resellers.R
import com.google.android.material.snackbar.Snackbar

fun Context.copyTicketId(ticketId: Int, viewSnack: View) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The id becomes its decimal text through the string template, so 42 is copied as "42"; the
    // clip label comes from a string resource.
    val clip = ClipData.newPlainText(getString(R.string.support_ticket_filter_id), "$ticketId")
    clipboard.setPrimaryClip(clip)
    Snackbar.make(viewSnack, String.format(getString(R.string.support_ticket_copied), ticketId), Snackbar.LENGTH_SHORT).show()
}


fun Context.copyToClipboard(viewSnack: View, value: String, label: String, snackMessageFormat: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText(label, value)
    clipboard.setPrimaryClip(clip)
    // value is the format's only argument, so "Copied %s" with "abc" shows "Copied abc".
    Snackbar.make(viewSnack, String.format(snackMessageFormat, value), Snackbar.LENGTH_SHORT).show()
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view = currentFocus
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}


fun Activity.dialNumber(number: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // The number is appended unchanged after "tel:", and ACTION_DIAL opens the dialer with it
    // filled in.
    intent.data = Uri.parse("tel:$number")
    startActivity(intent)
}


/**
 * Splits on single spaces only, so trim removes other whitespace at piece edges: "a \tb" becomes
 * "a b", while "a  b" keeps both spaces.
 */
fun String.trimWords(): String = this.split(' ').joinToString(" ") { it.trim() }

/**
 * Uses the system display metrics rather than a context's; at density 2.0, 10f becomes 20f.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** The same helpers for callers that pass the receiver as the first argument. */
object AndroidUtils {
    fun copyTicketId(context: Context, ticketId: Int, viewSnack: View) = context.copyTicketId(ticketId, viewSnack)
    fun copyToClipboard(context: Context, viewSnack: View, value: String, label: String, snackMessageFormat: String) =
        context.copyToClipboard(viewSnack, value, label, snackMessageFormat)
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
    fun dpToPx(value: Float): Float = value.dpToPx()
}
