/*
 * Carries paging, date-range, search and user filters for a traffic listing, builds a parameter
 * map from them in toMap, and passes between Android components as a Parcelable. userMac and
 * isReload are written to the parcel but are never put in the map.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrafficRequest(
    @SerializedName("StartIndex")
    var startIndex: Int = 0,
    @SerializedName("RowCount")
    var indexCount: Int = 30,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("StartAccountingDate")
    var startAccountingDate: String? = null,
    @SerializedName("EndAccountingDate")
    var endAccountingDate: String? = null,
    @SerializedName("UserMac")
    var userMac: String? = null,
    @SerializedName("Query")
    var query: String? = null,
    var isReload : Boolean = true,
) : Parcelable {

    // Request for the given start index with the default row count and no filters.
    constructor(startIndex: Int) : this(startIndex, 30, null, null, null, null, null, true)

    fun toMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        // The offset is page-based here too: page 3 with 30 rows sends StartIndex 90, and page 0
        // sends 0.
        map["StartIndex"] = startIndex * indexCount
        map["RowCount"] = indexCount

        // The mutable properties are copied to locals so that the null checks below smart-cast
        // them.
        val fromDate = startAccountingDate
        val toDate = endAccountingDate
        // The range is sent only as a pair, so if either date is null, neither one is sent.
        if (fromDate != null && toDate != null) {
            map["StartAccountingDate"] = fromDate
            map["EndAccountingDate"] = toDate
        }
        // Null or empty query and userId values are skipped.
        query?.let {
            if (it.isNotEmpty()) {
                map["Query"] = it
            }
        }
        userId?.let {
            if (it.isNotEmpty()) {
                map["userId"] = it
            }
        }
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startIndex)
        parcel.writeInt(indexCount)
        parcel.writeString(userId)
        parcel.writeString(startAccountingDate)
        parcel.writeString(endAccountingDate)
        parcel.writeString(userMac)
        parcel.writeString(query)
        // The Boolean is stored as 1 or 0, and createFromParcel maps any nonzero value back to
        // true.
        parcel.writeInt(if (isReload) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TrafficRequest> {
        override fun createFromParcel(parcel: Parcel): TrafficRequest {
            // Arguments are read in exactly the order writeToParcel wrote them, so reordering
            // either side would shift strings into the wrong fields.
            return TrafficRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrafficRequest?> {
            return arrayOfNulls(size)
        }
    }

}
