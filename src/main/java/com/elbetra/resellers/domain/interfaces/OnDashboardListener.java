/*
 * Combines the news and ticket callbacks with user filtering and user selection by id.
 */
package com.elbetra.resellers.domain.interfaces;

public interface OnDashboardListener extends OnNewsListener,OnTicketListener {
    void onUsersFilter(int filterType,int itemId);
    void onUserSelected(int id);
}
