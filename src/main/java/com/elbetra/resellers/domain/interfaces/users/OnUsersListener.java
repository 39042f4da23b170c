/*
 * Extends the per-account actions with list-level callbacks: tapping an IP, viewing a UserObject's
 * traffic, and opening more options for a User or a UsersInvoice.
 */
package com.elbetra.resellers.domain.interfaces.users;

import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.UsersInvoice;

public interface OnUsersListener extends OnUserMoreListener {
    void onClickIp(String ip);
    void onUserTraffic(UserObject value);
    void onMore(User value);
    void onMoreInvoice(UsersInvoice value);
}
