package app.sheets

import com.elbetra.resellers.domain.DateFilter

/**
 * Receives the range picked in [DateFilterBottomSheet], or the reset.
 */
interface DateFilterListener {
    fun onDatesSelected(start: DateFilter?, end: DateFilter?)

    fun onDatesReset()
}
