package com.elbetra.resellers.domain.responses.support

import java.util.ArrayList

import oe.c_2

data class TicketResponse(@c_2("responseBody") var responseBody: String,
						  @c_2("originalReply") var originalReply: String,
						  @c_2("responseID") var responseID: Int,
						  @c_2("responseTime") var responseTime: String,
						  @c_2("department") var department: String,
						  @c_2("createdBy") var createdBy: String,
						  @c_2("canEdit") var canEdit: Boolean,
						  @c_2("edited") var edited: Boolean,
						  @c_2("canDelete") var canDelete: Boolean,
						  @c_2("attachments") var attachments: ArrayList<Attachment>?) {
	/**
	 * Builds a response holding only a body; the ID is -1, all strings are empty, every flag is
	 * false and attachments are null.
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
