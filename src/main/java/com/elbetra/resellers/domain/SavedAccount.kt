/*
 * Pairs a username with a password that defaults to empty.
 */
package com.elbetra.resellers.domain

data class SavedAccount(
    var username: String,
    var password: String
) {
    constructor() : this("", "")

    constructor(username: String) : this(username, "")
}
