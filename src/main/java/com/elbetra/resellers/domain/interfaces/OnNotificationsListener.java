/*
 * Callbacks for notifications: open the full list, select one, or show one Notification's details.
 * Selecting and showing details both take the item itself.
 */
package com.elbetra.resellers.domain.interfaces;

import com.elbetra.resellers.domain.responses.dashboard.Notification;

public interface OnNotificationsListener {
    void onAllNotifications();
    void onNotificationSelected(Notification value);
    void onShowNotificationDetails(Notification value);
}
