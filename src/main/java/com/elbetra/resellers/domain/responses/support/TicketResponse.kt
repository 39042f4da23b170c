/*
 * Holds one support ticket reply, mapped from JSON by Gson through the keys named in each
 * SerializedName annotation; a second constructor builds a reply from its body text alone.
 */
package com.elbetra.resellers.domain.responses.support

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TicketResponse(@SerializedName("responseBody") var responseBody: String,
						  @SerializedName("originalReply") var originalReply: String,
						  @SerializedName("responseID") var responseID: Int,
						  @SerializedName("responseTime") var responseTime: String,
						  @SerializedName("department") var department: String,
						  @SerializedName("createdBy") var createdBy: String,
						  @SerializedName("canEdit") var canEdit: Boolean,
						  @SerializedName("edited") var edited: Boolean,
						  @SerializedName("canDelete") var canDelete: Boolean,
						  @SerializedName("attachments") var attachments: ArrayList<Attachment>?) {
	/**
	 * Fills every other field with a placeholder: empty strings, -1 for responseID, false for all
	 * three flags and null attachments.
	 */
	constructor(responseBody: String) : this(
		responseBody,
		"",
		-1,
		"",
		"",
		"",
		false,
		false,
		false,
		null
	)
}
