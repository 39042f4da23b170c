/*
 * Callbacks for per-account actions such as payment, invoices, extension, refill, passwords, and
 * deletion. Most take the User itself. Viewing takes a UserObject, copying a username takes only a
 * String, and invoice payment takes a UsersInvoice.
 */
package com.elbetra.resellers.domain.interfaces.users;

import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.UsersInvoice;

public interface OnUserMoreListener {
    void onSetPayment(User user);
    void onShowInvoices(User user);
    void onExtend(User user);
    void onShowUser(UserObject user);
    void onRefill(User user);
    void onChangeAccountType(User user);
    void onShowPassword(User user);
    void onDisconnect(User user);
    void onCopyUsername(String username);
    void onCopyPassword(User username); 
    void onCopyUsernameAndPassword(User username);
    void onDeleteUser(User user);
    void onInvoicePayment(UsersInvoice invoice);

}
