/*
 * Holds one Android View privately as an implementation of ViewContract.
 */
package view

import android.view.View

class ViewWrapper(private val view: View) : ViewContract
