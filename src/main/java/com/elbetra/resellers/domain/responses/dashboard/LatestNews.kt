/*
 * Holds one news announcement read from JSON, and is Parcelable so it can be passed between
 * Android components in an Intent or Bundle.
 */
package com.elbetra.resellers.domain.responses.dashboard

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonName
import kotlinx.parcelize.Parcelize

/**
 * Every property except publishDate defaults to null, so publishDate is the only argument a caller
 * must pass; the title comes from the JSON key announcementTtitle.
 */
@Parcelize
data class LatestNews(
    @JsonName("announcementBody")
    var announcementBody: String? = null,
    @JsonName("announcementId")
    var announcementID: Int? = null,
    @JsonName("announcementImage")
    var announcementImage: String? = null,
    @JsonName("announcementLink")
    var announcementLink: String? = null,
    @JsonName("announcementPinnedFlag")
    var announcementPinnedFlag: Boolean? = null,
    @JsonName("announcementPublishDate")
    var announcementPublishDate: String? = null,
    @JsonName("announcementTtitle")
    var announcementTitle: String? = null,
    @JsonName("publishDate")
    var publishDate: String?
):Parcelable
