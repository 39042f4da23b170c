package com.elbetra.resellers.domain.responses

import oe.c_2

/**
 * Annotations target the backing field; keys ".issued" and ".expires" keep their leading dot.
 */
data class TokenResponse(

	@field:c_2("access_token")
	var token: String,

	@field:c_2("token_type")
	var tokenType: String,

	@field:c_2("expires_in")
	var expiresIn: Long,

	@field:c_2(".issued")
	var issued: String,

	@field:c_2(".expires")
	var expires: String
)
