/*
 * Callback that receives the current text whenever an input changes.
 */
package com.elbetra.resellers.domain.interfaces;

public interface InputChangeListener {
    void onInputChanged(String text);
}
