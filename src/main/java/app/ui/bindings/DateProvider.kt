package app.ui.bindings

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateProvider {
    /**
     * The current date as yyyy-MM-dd, always with English digits so the server can parse it.
     */
    fun today(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
    }
}
