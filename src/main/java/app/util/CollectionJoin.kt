/*
 * Turns a list into a single string, with a separator between elements, a prefix and postfix
 * around them, and an optional cap on how many elements are written. joinToString builds the
 * string in a StringBuilder through joinToBuilder, which calls appendElement to turn each element
 * into text.
 */
package app.util

/**
 * A transform, when given, takes priority. A null element matches CharSequence?, and
 * StringBuilder.append writes a null CharSequence as "null".
 */
private fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
    if (transform != null) {
        appendable.append(transform(element))
    } else if (element is CharSequence?) {
        appendable.append(element)
    } else if (element is Char) {
        appendable.append(element)
    } else {
        appendable.append(element.toString())
    }
}

private fun <T, A : Appendable> List<T>.joinToBuilder(
    buffer: A,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    limit: Int,
    truncated: CharSequence,
    transform: ((T) -> CharSequence)?
): A {
    buffer.append(prefix)
    var count = 0
    // The separator is added before the limit check. With limit 2 and list [a, b, c], the third
    // pass appends ", " and then breaks, so the output is "a, b, ...".
    for (index in indices) {
        val element = get(index)
        count++
        if (count > 1) buffer.append(separator)
        if (limit >= 0 && count > limit) break
        appendElement(buffer, element, transform)
    }
    // Past the limit only when the loop broke. With limit 0 and any non-empty list, the result is
    // prefix + truncated + postfix. An empty list gives prefix + postfix.
    if (limit >= 0 && count > limit) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinToBuilder(java.lang.StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}
