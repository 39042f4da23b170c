/*
 * Callback that copies a user id, passed as a String.
 */
package com.elbetra.resellers.domain.interfaces.users;

public interface UserErrorListener {
    void onCopyUserId(String username);
}
