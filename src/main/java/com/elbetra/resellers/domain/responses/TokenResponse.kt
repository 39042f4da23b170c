/*
 * Holds a token reply parsed by Gson; @field: puts each JSON key, including the dotted ones, on
 * the backing field Gson reads.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

data class TokenResponse(

	@field:SerializedName("access_token")
	var token: String,

	@field:SerializedName("token_type")
	var tokenType: String,

	@field:SerializedName("expires_in")
	var expiresIn: Long,

	@field:SerializedName(".issued")
	var issued: String,

	@field:SerializedName(".expires")
	var expires: String
)
