/*
 * Names nine account actions, such as refill, extend, or delete user.
 */
package com.elbetra.resellers.domain.enums;

public enum DetailAction {
    ShowPassword, ChangePassword, Refill, ChangeAccountType, ShowPrepaidCards, Extend, DisconnectSession, ShowPayments, DeleteUser
}
