package text

import java.util.Locale

/**
 * Holds a [TextSegmenter] over the whole of the given text for the given locale.
 */
class TextBreaker(locale: Locale, text: CharSequence) {
    /**
     * The segmenter always spans index 0 to text.length, so it covers the whole text.
     */
    private val segmenter = TextSegmenter(text, 0, text.length, locale)
}
