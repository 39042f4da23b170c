package app.ui.util

import android.util.Log

/**
 * Logs the value at info level and returns it unchanged so the call can sit inside an expression
 * chain.
 */
fun <T : Any> T?.logValue(tag: String = "LAZY_LOG"): T? {
    Log.i(tag, "- $this")
    return this
}

/** Same as [logValue]. */
fun <T : Any> T?.lazyLog(tag: String = "LAZY_LOG"): T? = logValue(tag)

/** Logs a message with [logValue]. */
fun log(message: String?) {
    message.logValue()
}

object LogUtils {
    fun <T : Any> logValue(value: T?): T? = value.logValue()
}
