/*
 * Holds one file attachment read from a JSON response by Gson, with each property bound to the
 * JSON key named in its SerializedName annotation.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "public" maps to isPublic, fileSize is numeric while size is a separate string, and
 * responseID is a string even though ticketID is an integer.
 */
data class Attachment(
    @SerializedName("id")
    var id: Int,
    @SerializedName("fileID")
    var fileID: String,
    @SerializedName("fileName")
    var fileName: String,
    @SerializedName("fileUrl")
    var fileUrl: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("fileExtension")
    var fileExtension: String,
    @SerializedName("fileSize")
    var fileSize: Int,
    @SerializedName("size")
    var size: String,
    @SerializedName("ticketID")
    var ticketID: Int,
    @SerializedName("responseID")
    var responseID: String,
    @SerializedName("uploadTime")
    var uploadTime: String,
    @SerializedName("public")
    var isPublic: Boolean
)
