/*
 * Turns bound values into view state for the data-binding library: formatted amounts, dates and
 * labels, status-driven backgrounds and colors, rating icons, visibility, and listeners on text,
 * focus, refresh and clicks. Each adapter is a top-level function that the binding library calls
 * with the view and the attribute's value. The adapters share no state beyond what their listeners
 * capture. Related adapters reuse private helpers: the focus adapters delegate to
 * onHintFocusChanged or onLostFocusChanged, and the prepaid letter adapters all map a first letter
 * through getPrepayColor. cardValue, the editTextValue getter and editTextValueAttrChanged
 * together give CardEditView two-way text binding.
 */
@file:JvmName("BindingAdaptersKt")

package app.ui.bindings

import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.util.addAfterTextChangedListener
import app.ui.util.isTrue
import com.bumptech.glide.Glide
import com.elbetra.resellers.R
import com.elbetra.resellers.customViews.CardEditView
import com.elbetra.resellers.customViews.PrepaidText
import com.elbetra.resellers.domain.interfaces.InputChangeListener
import com.elbetra.resellers.domain.interfaces.InputLostFoucs
import com.elbetra.resellers.domain.responses.business.Transaction
import com.elbetra.resellers.domain.responses.users.UserLinkTest
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Passes the raw amount string and the currency string resource to CurrencyFormatter, which does
 * all parsing and formatting.
 */
@BindingAdapter("amount")
fun TextView.setAmountText(amount: String) {
    text = CurrencyFormatter.format(amount, context.getString(R.string.currency))
}

/**
 * A null or empty value shows the N/A placeholder as a hint with the text cleared, so the view
 * shows only the placeholder.
 */
@BindingAdapter("propertyOrNA")
fun TextView.bindTextOrPlaceholder(property: String?) {
    if (property.isNullOrEmpty()) {
        hint = context.getString(R.string.text_na)
        text = null
    } else {
        text = property
    }
    // Clears the placeholder while the field has focus and restores it on blur if the field is
    // empty; the check uses the current text, not the value captured at bind time.
    onFocusChangeListener = View.OnFocusChangeListener { _, focus -> onHintFocusChanged(this, property, focus) }
}

/**
 * While focused the hint is blanked so it does not sit behind typing. On blur the N/A hint comes
 * back only if the user left the field empty.
 */
private fun onHintFocusChanged(textView: TextView, property: String?, focus: Boolean) {
    if (focus) {
        textView.hint = ""
    } else {
        if (textView.text.isNullOrEmpty()) {
            textView.hint = textView.context.getString(R.string.text_na)
            textView.text = null
        }
    }
}

/**
 * Forwards each text change to the listener after the edit has been applied to the field.
 */
@BindingAdapter("inputChangeListener")
fun EditText.setInputChangeListener(listener: InputChangeListener) {
    addAfterTextChangedListener {
        listener.onInputChanged(it)
    }
}

/**
 * Same as the EditText variant, but it listens on the EditText inside the CardEditView.
 */
@BindingAdapter("cardInputChangeListener")
fun CardEditView.setCardInputChangeListener(listener: InputChangeListener) {
    getEditText().addAfterTextChangedListener {
        listener.onInputChanged(it)
    }
}

/**
 * setOnFocusChangeListener replaces any earlier focus listener on the inner EditText. The callback
 * reaches the listener only when focus is lost.
 */
@BindingAdapter("inputLostFoucsListener")
fun CardEditView.setInputLostFocusListener(listener: InputLostFoucs) {
    getEditText().setOnFocusChangeListener { _, focused ->
        onLostFocusChanged(listener, focused)
    }
}

private fun onLostFocusChanged(listener: InputLostFoucs, focused: Boolean) {
    if (focused.not()) {
        listener.onInputLostFoucs()
    }
}

/**
 * The action runs when the user pulls to refresh. The spinner is turned off separately through the
 * duba_isRefreshing adapter.
 */
@BindingAdapter(value = ["android:onSwipe"])
fun SwipeRefreshLayout.setOnRefreshAction(action: () -> Unit) {
    setOnRefreshListener { action() }
}

/**
 * Null or empty counts as done. Otherwise only the exact, case-sensitive "Done" gets the done
 * drawable; "done" or any other value gets the rejected one.
 */
@BindingAdapter("status")
fun TextView.setStatusBackground(status: String?) {
    if (status.isNullOrEmpty()) {
        background = getDrawable(context, R.drawable.order_status_done)
    } else {
        val statusBackground = when (status) {
            "Done" -> {
                R.drawable.order_status_done
            }
            else -> {
                R.drawable.order_status_rejected
            }
        }
        background = getDrawable(context, statusBackground)
    }

}

/**
 * Clears any mark first, then skips the first text change after binding, so an initial value
 * leaves the field unmarked. With minimumLength 4, later input "123" shows the red mark and "1234"
 * shows the green check. isFirstTime is captured separately by each call's listener.
 */
@BindingAdapter(value = ["minLengthValidator"])
fun CardEditView.setMinLengthValidator(minimumLength: Int) {
    this.clearImage()
    var isFirstTime = true
    getEditText().addAfterTextChangedListener {
        if (isFirstTime) {
            isFirstTime = false
            return@addAfterTextChangedListener
        }
        if (it.length >= minimumLength) {
            showImage(null, R.drawable.ic_check_green)
        } else {
            showImage(null, R.drawable.ic_mark_red)
        }
    }
}


/**
 * Shows only the first character and colors the stroke and text from it. For example, "Active"
 * displays "A" in prepay_red.
 */
@BindingAdapter("setFirstLetter")
fun PrepaidText.setPrepaidFirstLetter(str: String?) {
    str?.takeIf { it.isNotEmpty() }?.let {
        // substring(0, 1) throws on an empty string, so both null and "" are skipped.
        val text = it.substring(0, 1)
        val color = getColor(context, getPrepayColor(text))
        this.text = text
        setStrokeColor(color)
        setTextColor(color)
    }
}


/**
 * Colors by the first character like setFirstLetter but displays the whole string. For example,
 * "Standard" shows "Standard" in prepay_red because "S" maps to red; null or empty leaves the view
 * as it was.
 */
@BindingAdapter("setPrepaidText")
fun PrepaidText.setPrepaidText(str: String?) {
    str?.takeIf { it.isNotEmpty() }?.let {
        val text = it.substring(0, 1)
        val color = getColor(context, getPrepayColor(text))
        this.text = it
        setStrokeColor(color)
        setTextColor(color)
    }
}

/**
 * Each of the five star views carries its position in its tag. The view shows the active drawable
 * only when the bound rate equals its own position; otherwise it shows the layer drawable. The tag
 * must parse to 1 through 5 because it indexes the lists as tag minus one. For example, tag "3"
 * with rate 3 shows ic_ticket_rate_3_active, and with rate 5 it shows ic_ticket_rate_3_layer.
 */
@BindingAdapter("android:tic_rate_img")
fun ImageView.setTicketRateImage(rate: Int?) {
    val defaultRate = listOf(
        R.drawable.ic_ticket_rate_1_layer,
        R.drawable.ic_ticket_rate_2_layer,
        R.drawable.ic_ticket_rate_3_layer,
        R.drawable.ic_ticket_rate_4_layer,
        R.drawable.ic_ticket_rate_5_layer
    )
    val activeRate = listOf(
        R.drawable.ic_ticket_rate_1_active,
        R.drawable.ic_ticket_rate_2_active,
        R.drawable.ic_ticket_rate_3_active,
        R.drawable.ic_ticket_rate_4_active,
        R.drawable.ic_ticket_rate_5_active
    )
    val imgTag = tag.toString().toIntOrNull() ?: 0
    // A null rate, meaning nothing selected yet, shows every star inactive.
    if (rate == null || rate != imgTag) {
        setImageResource(defaultRate[imgTag - 1])
    } else if (rate == imgTag) {
        setImageResource(activeRate[imgTag - 1])
    }

}


/**
 * The rate is rounded to the nearest whole number and used as a one-based index, so it should
 * round to 1 through 5. For example, 3.6 rounds to 4 and selects ic_ticket_rate_4_active. Null,
 * zero or negative hides the icon.
 */
@BindingAdapter(value = ["rate_icon"])
fun ImageView.setTicketRateIcon(rate: Double?) {
    val activeRate = listOf(
        R.drawable.ic_ticket_rate_1_active,
        R.drawable.ic_ticket_rate_2_active,
        R.drawable.ic_ticket_rate_3_active,
        R.drawable.ic_ticket_rate_4_active,
        R.drawable.ic_ticket_rate_5_active
    )
    if (rate != null && rate > 0) {
        setImageResource(activeRate[rate.roundToInt().minus(1)])
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}


/**
 * Uses the same rounding and indexing as rate_icon but picks a label. For example, 2.2 rounds to 2
 * and selects ticket_rate_bad, while null or non-positive hides the text.
 */
@BindingAdapter(value = ["rate_text"])
fun TextView.setTicketRateText(rate: Double?) {
    val activeRate = listOf(
        R.string.ticket_rate_awful,
        R.string.ticket_rate_bad,
        R.string.ticket_rate_awkward,
        R.string.ticket_rate_good,
        R.string.ticket_rate_amazing
    )
    if (rate != null && rate > 0) {
        setText(activeRate[rate.roundToInt().minus(1)])
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Reduces the nullable flag with isTrue before handing it to the layout's spinner state.
 */
@BindingAdapter("android:duba_isRefreshing")
fun SwipeRefreshLayout.setRefreshing(isRefreshing: Boolean?) {
    this.isRefreshing = isRefreshing.isTrue()
}

/**
 * Appends the required marker to whatever text the view already holds, so the base label must be
 * set before this runs. Passing false leaves the text untouched and does not remove a marker added
 * earlier.
 */
@BindingAdapter(value = ["is_required_label"])
fun TextView.setRequiredLabel(required: Boolean) {
    if (required) {
        text = "${this.text} ${context.getString(R.string.required)}"
    }
}

@BindingAdapter(value = ["onSafeAction"])
fun View.setSafeClickListener(onSafeClick: () -> Unit) {
    setOnSafeClickListener {
        onSafeClick()
    }
}

/**
 * Only true shows the view. Both false and null use GONE, so a hidden view takes up no layout
 * space.
 */
@BindingAdapter(value = ["visibleIf"])
fun View.setVisibleIf(visibility: Boolean?) {
    this.visibility = if (visibility == true) View.VISIBLE else View.GONE
}

/**
 * Prefix checks are case-insensitive and run in order, so the first match wins; for example,
 * "Turbo Plus" selects the turbo icon. A null or unmatched name leaves the current image
 * unchanged.
 */
@BindingAdapter("subscriptionImg")
fun ImageView.setSubscriptionIcon(str: String?) {
    val drawable = when {
        str?.startsWith("light", ignoreCase = true).isTrue() -> {
            R.drawable.ic_subscription_light
        }
        str?.startsWith("economy", ignoreCase = true).isTrue() -> {
            R.drawable.ic_subscription_ecnomy
        }
        str?.startsWith("standard", ignoreCase = true).isTrue() -> {
            R.drawable.ic_subscription_standard
        }
        str?.startsWith("more", ignoreCase = true).isTrue() -> {
            R.drawable.ic_subscription_more
        }
        str?.startsWith("active", ignoreCase = true).isTrue() -> {
            R.drawable.ic_subscription_active
        }
        str?.startsWith("turbo", ignoreCase = true).isTrue() -> {
            R.drawable.ic_subscription_turbo
        }
        str?.startsWith("business", ignoreCase = true).isTrue() -> {
            R.drawable.ic_subscription_buisness
        }
        else -> {
            null
        }
    }
    drawable?.let {
        setImageResource(it)
    }
}

/**
 * toInt truncates toward zero before formatting, so 12.9 becomes "12" and -3.7 becomes "-3". An
 * empty currency string leaves out the currency label.
 */
@BindingAdapter("iitext")
fun TextView.setIntegerText(integer: Double) {
    text = CurrencyFormatter.format(integer.toInt().toString(), "")
}

/**
 * Matches whole words case-insensitively, so "GREEN" gets the active color, but "dark green",
 * other values, null and empty fall back to the primary text color.
 */
@BindingAdapter("statusColor")
fun TextView.setStatusTextColor(status: String?) {
    val colorId = if (!status.isNullOrEmpty()) {
        when (status.lowercase(Locale.getDefault())) {
            "green" -> {
                R.color.colorStatusActive
            }
            "red" -> {
                R.color.red
            }
            else -> R.color.colorTextPrimary
        }
    } else {
        R.color.colorTextPrimary
    }
    setTextColor(getColor(context, colorId))
}

/**
 * The movement method is set even when the HTML is null, which keeps earlier links clickable. On
 * API 24 and above it uses FROM_HTML_MODE_COMPACT; older versions use the single-argument
 * fromHtml. Null leaves the existing text in place.
 */
@BindingAdapter("annotatedText")
fun setHtmlText(textView: TextView, htmlText: String?) {
    textView.movementMethod = LinkMovementMethod.getInstance()
    htmlText?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text =
                Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        } else {
            textView.text = Html.fromHtml(it)
        }
    }

}


/**
 * Exact, case-sensitive "Done" or "Closed" gets the done badge. Null, empty and every other status
 * show the new badge.
 */
@BindingAdapter("bindRStatus")
fun TextView.setTicketStatusBackground(status: String?) {
    if (status.isNullOrEmpty()) {
        background = getDrawable(context, R.drawable.ticked_status_new)
    } else {
        val statusBackground = when (status) {
            "Done", "Closed" -> {
                R.drawable.ticked_status_done
            }
            else -> {
                R.drawable.ticked_status_new
            }
        }
        background = getDrawable(context, statusBackground)
    }

}

@BindingAdapter("setTimeText")
fun TextView.setTimeText(text: String) {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    // hh is the 12-hour field with a leading zero and the date part is dropped, so an input time
    // of 15:30:00 renders as 03:30 followed by the locale's AM/PM marker.
    val newFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val formattedTimeText = try {
        // The input pattern uses HH, the 0-23 hour field, so a 24-hour value such as 15:30
        // parses as written. A parse failure leaves the view blank instead of showing the raw
        // string.
        newFormat.format(sdf.parse(text) ?: DateFormat.getDateTimeInstance())
    } catch (e: ParseException) {
        ""
    }
    this.text = formattedTimeText
}

/**
 * Works like propertyOrNA but uses the tire placeholder and installs no focus listener, so the
 * hint stays while typing.
 */
@BindingAdapter("hintOrEmpty")
fun TextView.setEmptyTireHint(property: String?) {
    if (property.isNullOrEmpty()) {
        hint = context.getString(R.string.text_tire)
        text = null
    } else {
        text = property
    }
}


/**
 * Only the exact string "Withdraw" gets the withdraw icon; every other operation, in any casing,
 * shows the deposit icon.
 */
@BindingAdapter("transactionIcon")
fun ImageView.setTransactionIcon(operation: String) {
    setImageResource(if (operation == "Withdraw") R.drawable.ic_withdraw else R.drawable.ic_deposit)
}

/**
 * Only the exact operation "Deposit" is treated as incoming: plus sign, active color and the
 * deposit field. Everything else is shown as a withdrawal with a minus sign, red text and the
 * withdrawal field. A null amount field is formatted from an empty string. The result reads
 * "<deposit or withdraw label> : +<amount> <currency>".
 */
@BindingAdapter("transaction")
fun TextView.setTransactionAmount(transaction: Transaction) {
    val textAmount: String
    val textColor: Int
    val amount: String
    if (transaction.operation == "Deposit") {
        amount = CurrencyFormatter.format(transaction.deposit?.toString() ?: "", "")
        textAmount = "+"
        textColor = R.color.colorStatusActive
    } else {
        amount = CurrencyFormatter.format(transaction.withdrawal?.toString() ?: "", "")
        textAmount = "-"
        textColor = R.color.red
    }
    text =
        String.format(
            Locale.getDefault(), "%s : %s%s %s", resources.getString(
                if (transaction.operation == "Deposit") R.string.deposit else R.string.withdraw
            ), textAmount,
            amount,
            resources.getString(R.string.currency)
        )
    setTextColor(getColor(context, textColor))
}

/**
 * Substring checks on the lowercased value run in order, so "dark-green" maps to the active color
 * and a value containing both "green" and "red" stays green. A value containing none of the three
 * keywords gets the secondary text color.
 */
@BindingAdapter("statusKeywordColor")
fun TextView.setStatusKeywordColor(value: String) {
    val colorResId: Int
    colorResId = when {
        value.lowercase(Locale.getDefault()).contains("green") -> R.color.colorStatusActive
        value.lowercase(Locale.getDefault()).contains("red") -> R.color.red
        value.lowercase(Locale.getDefault()).contains("grey") -> R.color.colorTextPrimary
        else -> R.color.colorTextSecondary
    }
    setTextColor(getColor(context, colorResId))
}

/**
 * Any positive value is shown in red; zero and negatives use the active color.
 */
@BindingAdapter("balanceTextColor")
fun TextView.setBalanceTextColor(value: Int) {
    val color = if (value > 0) R.color.red else R.color.colorStatusActive
    setTextColor(getColor(context, color))
}


/**
 * A null status leaves the background unchanged. Only a value containing "online" gets the online
 * drawable; "offline" and any other text show the offline one.
 */
@BindingAdapter("statusBackground")
fun View.setOnlineStatusBackground(status: String?) {
    status ?: return
    val drawable = when {
        status.lowercase(Locale.getDefault()).contains("online") -> {
            R.drawable.user_status_online
        }
        status.lowercase(Locale.getDefault()).contains("offline") -> {
            R.drawable.user_status_offline
        }
        else -> R.drawable.user_status_offline
    }
    setBackgroundResource(drawable)
}

/**
 * Matches exact uppercase letters only, so "a" or any other letter falls back to prepay_gray.
 */
internal fun getPrepayColor(letter: String): Int {
    return when (letter) {
        "A" -> R.color.prepay_red
        "E" -> R.color.prepay_blue
        "L" -> R.color.prepay_blue
        "S" -> R.color.prepay_red
        else -> R.color.prepay_gray
    }
}

/**
 * Three-state mark: true shows the green check, false the red mark, and null clears the mark, for
 * fields not yet validated.
 */
@BindingAdapter("showState")
fun CardEditView.setCardCheckState(isCheck: Boolean?) {
    when (isCheck) {
        true -> {
            showImage(null, R.drawable.ic_check_green)
        }
        false -> {
            showImage(null, R.drawable.ic_mark_red)
        }
        null -> {
            clearImage()
        }
    }
}

/**
 * beginDelayedTransition records the current scene and animates the next layout change. It must
 * run before the visibility is changed, or the change happens without animation. The cast requires
 * the root view to be a ViewGroup.
 */
@BindingAdapter("androidx_visibleIfWT")
fun View.setVisibleWithTransition(visible: Boolean?) {
    TransitionManager.beginDelayedTransition(rootView as ViewGroup)
    this.visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * Blanks the hint while focused and restores the bound hint on blur, whatever the field contains.
 * Assigning onFocusChangeListener replaces any focus listener set before.
 */
@BindingAdapter("hint_focus")
fun EditText.setHintWithFocus(hintValue: String?) {
    hint = hintValue
    onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
        onHintFocusChangedEdit(this, hintValue, view, focus)
    }
}

private fun onHintFocusChangedEdit(EditView: EditText, pHint: String?, view: View, focus: Boolean) {
    if (focus) {
        EditView.hint = ""
    } else {
        EditView.hint = pHint
    }
}

/**
 * With requireAll false, either attribute may be missing and then arrives as null. The color
 * changes only when a status is bound. Because the check is a substring test, both "Active" and
 * "Inactive" turn red. Without a card number the status alone is shown; with one, the status and
 * number fill the prepay_cart_status_text format in that order.
 */
@BindingAdapter(value = ["cart_status", "cart_number"], requireAll = false)
fun TextView.setCartStatus(cartStatus: String?, cartNumber: String?) {
    cartStatus?.let {
        val color = when (it.lowercase(Locale.getDefault()).contains("active")) {
            true -> R.color.red
            false -> R.color.colorTextTertiary
        }
        this.setTextColor(getColor(context, color))
    }
    if (cartNumber.isNullOrEmpty()) {
        text = cartStatus
    } else {
        text = String.format(
            context.getString(R.string.prepay_cart_status_text),
            cartStatus,
            cartNumber
        )
    }

}

/**
 * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
 * IllegalArgumentException on text it cannot parse. A null color keeps the card's current
 * background.
 */
@BindingAdapter("data-card_color")
fun CardView.setCardColor(color: String?) {
    color?.let {
        this.setCardBackgroundColor(Color.parseColor(it))
    }
}

/**
 * Skips the write when the view already holds the value. That stops the two-way binding loop:
 * setText would fire the text watcher, notify the binding and come back here.
 */
@BindingAdapter("cardValue")
fun CardEditView.setCardText(value: String?) {
    if (getText() != value) {
        getEditText().setText(value)
    }
}

/**
 * true and false set both the start card image and the end mark. null resets the start image to
 * the normal card and clears the mark.
 */
@BindingAdapter("cardStatus")
fun CardEditView.setCardState(isActive: Boolean?) {
    when (isActive) {
        true -> {
            showImage(R.drawable.ic_prepaid_card_green, R.drawable.ic_check_green)
        }
        false -> {
            showImage(R.drawable.ic_prepaid_card_red, R.drawable.ic_mark_red)
        }
        null -> {
            setStartImage(R.drawable.ic_prepaid_card_normal)
            clearImage()
        }
    }
}

@BindingAdapter("iCardStatus")
fun TextView.setLetterColor(letter: String) {
    // The first character alone selects the prepay color; an empty string gets the gray one.
    val color = getColor(context, getPrepayColor(letter.take(1)))
    this.setTextColor(color)
}


/**
 * The singular label is used only for exactly one device, so zero uses the plural. The output
 * looks like "3 <devices> | 40 <ms> | 0% <loss>".
 */
@BindingAdapter(value = ["device_connection"])
fun TextView.setDeviceSummary(user: UserLinkTest) {
    val deviceText = if (user.deviceCount == 1) context.getString(R.string.device) else context.getString(R.string.devices)
    text = "${user.deviceCount} ${deviceText} | ${user.ping} ${context.getString(R.string.ms)} | ${user.packetLoss}% ${context.getString(R.string.loss)}"
}

/**
 * Lowercasing with Locale.US keeps matching independent of the device language's case rules. An
 * unknown value is shown as-is on the yellow background, and null leaves the text empty.
 */
@BindingAdapter(value = ["connectionQuality"])
fun TextView.setConnectionQualityBackground(quality: String?) {
    when (quality?.lowercase(locale = Locale.US)) {
        "good" -> {
            background = getDrawable(context, R.drawable.connection_quality_green)
            text = context.getString(R.string.connection_qulity_good)
        }
        "incomplete" -> {
            background = getDrawable(context, R.drawable.connection_quality_red)
            text = context.getString(R.string.connection_qulity_incomplete)
        }
        "poor" -> {
            background = getDrawable(context, R.drawable.connection_quality_orange)
            text = context.getString(R.string.connection_qulity_poor)
        }
        else -> {
            background = getDrawable(context, R.drawable.connection_quality_yellow)
            text = quality
        }
    }
}

/**
 * Uses the same label mapping as connectionQuality but leaves the background unchanged.
 */
@BindingAdapter(value = ["connectionQualityText"])
fun TextView.setConnectionQualityText(quality: String?) {
    when (quality?.lowercase(locale = Locale.US)) {
        "good" -> {
            text = context.getString(R.string.connection_qulity_good)
        }
        "incomplete" -> {
            text = context.getString(R.string.connection_qulity_incomplete)
        }
        "poor" -> {
            text = context.getString(R.string.connection_qulity_poor)
        }
        else -> {
            text = quality
        }
    }
}

/**
 * Uses the same input pattern as setTimeText but keeps the date. The output is the 12-hour time
 * with seconds, the day, the full month name in the default locale and the year. A parse failure
 * shows an empty string.
 */
@BindingAdapter("setFullDateText")
fun TextView.setFullDateText(date: String) {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val newFormat = SimpleDateFormat("hh:mm:ss a dd MMMM yyyy", Locale.getDefault())
    val formattedDate = try {
        newFormat.format(sdf.parse(date) ?: DateFormat.getDateTimeInstance())
    } catch (e: ParseException) {
        ""
    }
    this.text = formattedDate
}

/**
 * HtmlHttpImageGetter lets inline images in the markup load into this view. Null leaves the
 * previous content, but links stay clickable because the movement method is set regardless.
 */
@BindingAdapter("html")
fun HtmlTextView.setHtmlContent(value: String?) {
    value?.let {
        setHtml(it, HtmlHttpImageGetter(this, "", false))
    }

    movementMethod = LinkMovementMethod.getInstance()
}


/**
 * Glide loads the image asynchronously and ties the request to the image view's context.
 */
@BindingAdapter("android:imageUrl")
fun loadImage(imageView: ImageView, imageUrl: String?) {
    try {
        Glide.with(imageView.context).load(imageUrl).into(imageView)
    } catch (ex: Exception) {
    }
}

/**
 * true points the arrow down; false and null point it up.
 */
@BindingAdapter("arrow_icon")
fun ImageView.setArrowIcon(isOpened: Boolean?) {
    setImageResource(
        if (isOpened.isTrue()) {
            R.drawable.ic_arrow_down
        } else {
            R.drawable.ic_arrow_up
        }
    )
}


/**
 * Items are pushed only when the adapter is the app's base BindingAdapter; any other adapter, or
 * none, is ignored. A null list is passed on as empty. The unchecked cast relies on the adapter's
 * item type matching the bound list.
 */
@BindingAdapter("items")
fun <T : Any> RecyclerView.setAdapterItems(items: List<T>?) {
    when (val adapter = this.adapter) {
        is app.ui.base.BindingAdapter<*> -> (adapter as app.ui.base.BindingAdapter<T>).updateItems(items ?: listOf())
    }
}

/**
 * The binding calls this after editTextValueAttrChanged signals a change, and writes the result
 * back to the bound property.
 */
@InverseBindingAdapter(attribute = "editTextValue")
fun CardEditView.getEditTextValue(): String = getEditText().text.toString()


/**
 * Signals a change on every keystroke from onTextChanged, so the model updates while the user
 * types. setCardText's equality check stops the echo coming back to the view.
 */
@BindingAdapter("app:editTextValueAttrChanged")
fun CardEditView.addTextChangeListener(attrChange: InverseBindingListener) {
    getEditText().addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            attrChange.onChange()
        }

    })
}


@BindingAdapter("onLongClickSafe")
fun View.setOnLongClickAction(action: () -> Unit) {
    // If this called twice, then second call will override
    setOnLongClickListener { onLongClickInvoked(action, it) }
}

/**
 * Returning true marks the long press as consumed, so no ordinary click is delivered after it.
 */
private fun onLongClickInvoked(action: () -> Unit, view: View): Boolean {
    action()
    return true
}
