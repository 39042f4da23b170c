/*
 * Callbacks for opening all tickets or one ticket chosen by an int value.
 */
package com.elbetra.resellers.domain.interfaces;

public interface OnTicketListener {
    void onAllTickets();
    void onTickedSelected(int value);
}
