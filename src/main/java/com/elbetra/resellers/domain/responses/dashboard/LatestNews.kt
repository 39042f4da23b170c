package com.elbetra.resellers.domain.responses.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Parcelable so it can travel in a Bundle; every field but publishDate defaults to null. The title
 * maps from the key "announcementTtitle", spelled as the response sends it, so correcting that
 * spelling would leave the title null.
 */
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
):Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Written in constructor order; createFromParcel reads the values back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(announcementBody)
        dest.writeValue(announcementID)
        dest.writeString(announcementImage)
        dest.writeString(announcementLink)
        dest.writeValue(announcementPinnedFlag)
        dest.writeString(announcementPublishDate)
        dest.writeString(announcementTitle)
        dest.writeString(publishDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestNews> = object : Parcelable.Creator<LatestNews> {
            override fun createFromParcel(source: Parcel): LatestNews = LatestNews(
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
                source.readString(),
                source.readValue(Boolean::class.java.classLoader) as Boolean?,
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<LatestNews?> = arrayOfNulls(size)
        }
    }
}
