/*
 * Same paging and filters as the completed-session request, with isEnabled defaulting to true.
 * toMap turns the set values into named parameters.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class SessionOnlineRequest(
    @SerializedName("StartIndex") var startIndex: Int = 0,
    @SerializedName("RowCount") var indexCount: Int = 30,
    @SerializedName("UserID") var userId: String? = null,
    @SerializedName("UserMac") var userMac: String? = null,
    @SerializedName("Query") var query: String? = null,
    @SerializedName("OnlyWithSessionIssue") var onlyWithSessionIssue: Boolean? = null,
    @SerializedName("SessionType") var sessionType: Int? = null,
    var isEnabled: Boolean = true
) : Parcelable {
    /**
     * Sets RowCount to 30 and all filters to null; isEnabled stays true.
     */
    constructor(startIndex: Int) : this(startIndex, 30, null, null, null, null, null)

    fun toMap(): HashMap<String, Any?> {
        // Example: page 3 at 30 rows gives StartIndex 90. Keys mirror the Gson names, and
        // isEnabled is never added.
        return hashMapOf<String, Any?>().apply {
            // startIndex is a page number; the request expects a row offset
            this["StartIndex"] = startIndex * indexCount
            this["RowCount"] = indexCount
            // Blank and null strings are skipped alike.
            if (!userId.isNullOrEmpty())
                this["UserID"] = userId
            if (!userMac.isNullOrEmpty())
                this["UserMac"] = userMac
            if (!query.isNullOrEmpty())
                this["Query"] = query
            // Only null is skipped; false is still sent.
            onlyWithSessionIssue?.let {
                this["OnlyWithSessionIssue"] = onlyWithSessionIssue
            }
            sessionType?.let {
                this["SessionType"] = sessionType
            }
        }
    }
}
