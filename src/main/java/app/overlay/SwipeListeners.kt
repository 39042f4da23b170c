/*
 * Holds optional swipe callbacks for start, move, end, cancel and release, plus a Rect defaulting
 * to Rect.Zero.
 */
package app.overlay

import androidx.compose.ui.geometry.Rect

class SwipeListeners(
    private val onStart: (() -> Unit)? = null,
    private var rect: Rect = Rect.Zero,
    private var onMove: (() -> Unit)? = null,
    private var onEnd: (() -> Unit)? = null,
    private var onCancel: (() -> Unit)? = null,
    private var onRelease: (() -> Unit)? = null
)
