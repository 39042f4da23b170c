/*
 * Holds one support ticket as Gson reads it from JSON: its text, status, dates, rating and the
 * attachments and responses from the support package. Every property is nullable and defaults to
 * null, so any key absent from the JSON stays null.
 */
package com.elbetra.resellers.domain.responses.dashboard

import com.elbetra.resellers.domain.responses.support.Attachment
import com.elbetra.resellers.domain.responses.support.TicketResponse

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Kotlin adds a no-argument constructor because all parameters have defaults. Dates remain
 * unparsed strings. attachmentsNo is read on its own and is not derived from the attachments
 * list's size.
 */
data class UpdatedTicket (
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("ticketSummary")
    var ticketSummary: String? = null,
    @SerializedName("ticketBody")
    var ticketBody: String? = null,
    @SerializedName("lastEditTime")
    var lastEditTime: String? = null,
    @SerializedName("createDate")
    var createDate: String? = null,
    @SerializedName("edited")
    var edited: Boolean? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("lastedUpdate")
    var lastedUpdate: String? = null,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("closeDate")
    var closeDate: String? = null,
    @SerializedName("department")
    var department: String? = null,
    @SerializedName("canRate")
    var canRate: Boolean? = null,
    @SerializedName("ticketRating")
    var ticketRating: Double? = null,
    @SerializedName("attachmentsNo")
    var attachmentsNo: Int? = null,
    @SerializedName("attachments")
    var attachments: ArrayList<Attachment>? = null,
    @SerializedName("responses")
    var responses: ArrayList<TicketResponse>? = null
)
