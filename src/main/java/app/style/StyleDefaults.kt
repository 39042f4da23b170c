/*
 * Builds a copy of a y_2 style in which properties left null, or flagged by r_2.d, are replaced by
 * fallback values. The four module-level defaults are computed once when the file is first loaded
 * and reused on every call.
 */
package app.style

import g2.r_2
import app.style.y_2
import y0.c2_2
import y0.e3_2

private val defaultFontSize: Long = r_2.c(14)
private val defaultColor: Long = c2_2.b.d()
private val defaultColorSpace: Long = c2_2.b.a()
private val defaultLetterSpacing: Long = r_2.c(0)

fun getDefaultColorSpace(): Long {
    return defaultColorSpace
}

fun withDefaults(style: y_2): y_2 {
    style.p()
    // The colour from style.d() is kept unless it equals c2_2.b.e(), in which case defaultColor is
    // used; the last two constructor arguments are always null.
    return y_2(
        style.s().c {
            f2.m_2.a.a(getDefaultColorSpace())
        },

        if (r_2.d(style.j())) defaultFontSize else style.j(),

        style.m() ?: z1.z_2.n.c(),

        z1.v_2.c(style.k()?.i() ?: z1.v_2.b.b()),

        z1.w_2.b(style.l()?.j() ?: z1.w_2.b.a()),

        style.h() ?: z1.l_2.n.a(),

        style.i() ?: "",

        if (r_2.d(style.n())) defaultLetterSpacing else style.n(),

        f2.a_2.b(style.e()?.h() ?: f2.a_2.b.a()),

        style.t() ?: f2.n_2.c.a(),

        style.o() ?: b2.i_2.o.a(),

        style.d().let { if (it != c2_2.b.e()) it else defaultColor },

        style.r() ?: f2.i_2.b.b(),

        style.q() ?: e3_2.d.a(),

        null,
        null
    )
}
