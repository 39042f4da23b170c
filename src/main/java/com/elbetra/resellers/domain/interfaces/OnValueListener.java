/*
 * Generic callback that receives each new value of type T.
 */
package com.elbetra.resellers.domain.interfaces;

public interface OnValueListener<T> {
    void onValueChanged(T value);
}
