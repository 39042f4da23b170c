package app.ui.bindings

import java.util.Calendar

object TimeHelper {
    /**
     * Midnight at the start of the current day, in the device's time zone, as epoch milliseconds.
     */
    fun getStartOfDayMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
