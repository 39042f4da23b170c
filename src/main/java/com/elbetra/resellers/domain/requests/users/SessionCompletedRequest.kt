/*
 * Holds paging and filter values for a session list query, is parcelable so it can pass between
 * Android components, and flattens them with toMap into named request parameters.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class SessionCompletedRequest(
    @SerializedName("StartIndex") var startIndex: Int = 0,
    @SerializedName("RowCount") var indexCount: Int = 30,
    @SerializedName("UserID") var userId: String? = null,
    @SerializedName("UserMac") var userMac: String? = null,
    @SerializedName("Query") var query: String? = null,
    @SerializedName("OnlyWithSessionIssue") var onlyWithSessionIssue: Boolean? = null,
    @SerializedName("SessionType") var sessionType: Int? = null,
    var isEnabled: Boolean = false
) : Parcelable {
    /**
     * Sets RowCount to 30 and every filter to null; isEnabled keeps its default of false.
     */
    constructor(startIndex: Int) : this(startIndex, 30, null, null, null, null, null)

    fun toMap(): HashMap<String, Any?> {
        // Example: page 2 with 30 rows gives StartIndex 60 and RowCount 30; isEnabled never enters
        // the map.
        return hashMapOf<String, Any?>().apply {
            // startIndex is a page number; the request expects a row offset
            this["StartIndex"] = startIndex * indexCount
            this["RowCount"] = indexCount
            // Null and empty strings are both left out.
            if (!userId.isNullOrEmpty())
                this["UserID"] = userId
            if (!userMac.isNullOrEmpty())
                this["UserMac"] = userMac
            if (!query.isNullOrEmpty())
                this["Query"] = query
            // Only null is left out; false is still sent.
            onlyWithSessionIssue?.let {
                this["OnlyWithSessionIssue"] = onlyWithSessionIssue
            }
            sessionType?.let {
                this["SessionType"] = sessionType
            }
        }
    }
}
