package app.ui.bindings

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CurrencyFormatter {
    /**
     * Groups the amount in thousands and appends the currency after a space, e.g. "1234500" and
     * "IQD" give "1,234,500 IQD". A text that is not a number is kept as it is; an empty currency
     * adds nothing.
     */
    fun format(value: String, currency: String): String {
        val amount = value.trim().toBigDecimalOrNull()?.let { formatAmount(it) } ?: value
        return if (currency.isEmpty()) amount else "$amount $currency"
    }

    fun formatCurrency(value: String, currency: String): String = format(value, currency)

    private fun formatAmount(amount: BigDecimal): String {
        val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ENGLISH))
        return format.format(amount)
    }
}
