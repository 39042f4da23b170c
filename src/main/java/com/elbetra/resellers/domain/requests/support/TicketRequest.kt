/*
 * Carries paging and filter values for a support ticket query, both as a Parcelable and as a
 * key-value map. writeToParcel and createFromParcel must keep the same field order. The two
 * nullable Booleans take two ints each, a presence flag and then the value, so null survives the
 * round trip. Like the parcel code, toMap skips filters that are not set.
 */
package com.elbetra.resellers.domain.requests.support

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketRequest
 /**
 *
 * @param rowCount items count in page
 * @param startIndex index of page
 * @param tickedId ticket identity [TicketID]
 * @param query query [Query]
 * @param includeReplies replies will be included with tickets [IncludeReplies]
 * @param done status of ticket
 * @param isTicketRated whether the ticket is rated [IsTicketRated]
 * @param fromDate start of the last update time [LastUpdateStart]
 */(
     @SerializedName("StartIndex")
     var startIndex: Int = 0,

     @SerializedName("RowCount")
     var rowCount: Int = 10,

     @SerializedName("TicketID")
     var tickedId: String? = null,

     @SerializedName("Query")
     var query: String? = null,

     @SerializedName("IncludeReplies")
     var includeReplies: Boolean = false,

     @SerializedName("Done")
     var done: Boolean? = null,

     @SerializedName("IsTicketRated")
     var isTicketRated: Boolean? = null,

     @SerializedName("LastUpdateStart")
     var fromDate: String? = null,
 ) :Parcelable{

    // StartIndex is sent as a row offset, so page 3 with the default 10 rows gives 30.
    // IncludeReplies is always present, while Query, TicketID, Done, IsTicketRated and
    // LastUpdateStart appear only when non-null.
    fun toMap()=HashMap<String,Any>().apply {
        put("StartIndex",startIndex* rowCount)
        put("RowCount", rowCount)
        query?.let { put("Query",it) }
        tickedId?.let { put("TicketID",it) }
        put("IncludeReplies",includeReplies)
        done?.let { put("Done",it) }
        isTicketRated?.let { put("IsTicketRated",it) }
        fromDate?.let { put("LastUpdateStart", it) }
    }

    companion object CREATOR : Parcelable.Creator<TicketRequest> {
        override fun createFromParcel(parcel: Parcel): TicketRequest {
            // Reads fields in write order. For done and isTicketRated, a leading 0 gives null and
            // reads no value int; otherwise the next int gives the Boolean.
            return TicketRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TicketRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startIndex)
        parcel.writeInt(rowCount)
        parcel.writeString(tickedId)
        parcel.writeString(query)
        parcel.writeInt(if (includeReplies) 1 else 0)
        // Writes 1 followed by the value, or just 0 for null, so the reader knows whether a second
        // int follows.
        done?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isTicketRated?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(fromDate)
    }

    override fun describeContents(): Int {
        return 0
    }

}
