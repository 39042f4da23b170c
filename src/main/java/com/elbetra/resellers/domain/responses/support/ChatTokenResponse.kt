package com.elbetra.resellers.domain.responses.support

import oe.c_2

/**
 * expireIn is a plain Int; issued and expires stay raw strings that nothing here parses.
 */
data class ChatTokenResponse (
    @c_2("access_token")
    var accessToken: String,
    @c_2("token_type")
    var tokenType: String,
    @c_2("expires_in")
    var expireIn: Int,
    @c_2(".issued")
    var issued: String,
    @c_2(".expires")
    var expires: String
)
