/*
 * The binding attribute valueSign shows a ValueSign as its value, a space, then its currency sign;
 * a null sign leaves the text unchanged.
 */
package cards.ui

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elbetra.resellers.domain.responses.business.ValueSign

/**
 * Binding setting value with currency sign
* */
@BindingAdapter(value = ["valueSign"])
fun setValueSign(textView: TextView, sign: ValueSign?) {
    sign?.let {
        textView.text = "${it.value} ${it.currencySign}"
    }
}
