/*
 * Maps a notification's JSON keys id, title, message, raisedOn and readOn onto nullable properties
 * with longer names.
 */
package com.elbetra.resellers.domain.responses.dashboard

import com.google.gson.annotations.SerializedName as JsonName

data class Notification(
    @JsonName("id")
    var notificationID: String?,
    @JsonName("title")
    var notificationTitle: String?,
    @JsonName("message")
    var notificationMessage: String?,
    @JsonName("raisedOn")
    var raisedOn: String?,
    @JsonName("readOn")
    var readOn: String?
)
