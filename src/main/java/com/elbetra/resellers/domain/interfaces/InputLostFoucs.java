/*
 * Callback, taking no arguments, invoked when an input loses focus.
 */
package com.elbetra.resellers.domain.interfaces;

public interface InputLostFoucs {
    void onInputLostFoucs();
}
