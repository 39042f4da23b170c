package span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import c2.h_2

import x0.l_2

import y0.d3_2

/**
 * Custom text span that sets the paint's shader from a shader brush once the size is known.
 */
class ShaderSpan(shaderBrush: d3_2, private val alpha: Float) : CharacterStyle(), UpdateAppearance {
	private val brush: d3_2 = shaderBrush
	private var size: l_2? = null

	override fun updateDrawState(paint: TextPaint?) {
		val p = paint ?: return

		// Until setSize has been called the paint's shader is left unchanged, so drawing before a
		// size is known uses whatever shader the paint already had.
		size?.let {
			p.shader = brush.b(it.l())
		}

		// The alpha step runs on every draw, whether or not a size is set.
		h_2.c(p, alpha)
	}

	fun setSize(size: l_2) {
		this.size = size
	}
}
