package app.util

/** The cached deposit password as it is sent: without surrounding blanks. */
fun String.processValue(): String = trim()
