/*
 * Callbacks for a refill choice: a deposit with a boxed Float amount, or prepaid.
 */
package com.elbetra.resellers.domain.interfaces;

public interface OnRefillListener {
    void onDeposit(Float value);
    void onPrepaid();
}
