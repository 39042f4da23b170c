/*
 * Holds paging, ordering and filter values for a prepay listing request. It can be passed between
 * Android components as a Parcelable and turned into a key-value map for sending. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. toMap turns the page index into a row offset and leaves out null fields.
 */
package com.elbetra.resellers.domain.requests.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrepayRequest
/**
 *
 * @param userId user id [UserId]
 * @param startIndex index of page
 * @param indexCount items count in page
 * @param orderBy order field of items
 * @param status status filter [Status]
 * @param orderType order by descend [OrderDescending]
 * @param startSerial [StartSerial]
 * @param endSerial [EndSerial]
 * @param accountIndex [accountIndex]
 */(

    @SerializedName("StartIndex")
    var startIndex: Int = 0,

    @SerializedName("RowCount")
    var indexCount: Int = 30,

    @SerializedName("OrderBy")
    var orderBy: String? = "Account Type",

    @SerializedName("OrderDescending")
    var orderType: Boolean = true,

    @SerializedName("Status")
    var status: String? = "5",

    @SerializedName("accountIndex")
    var accountIndex: String? = null,

    @SerializedName("UserId")
    var userId:String? = null,

    @SerializedName("StartSerial")
    var startSerial: String? = null,

    @SerializedName("EndSerial")
    var endSerial: String? = null,

    @SerializedName("Query")
    var query:String? = null,

) :Parcelable{


        // Rebuilds the request by reading the ten values in writeToParcel's order. The Boolean
        // comes back from an int, where any non-zero value means true.
        constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startIndex)
        parcel.writeInt(indexCount)
        parcel.writeString(orderBy)
        // orderType is stored as 1 or 0, which matches the readInt() != 0 check in the Parcel
        // constructor.
        parcel.writeInt(if (orderType) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(accountIndex)
        parcel.writeString(userId)
        parcel.writeString(startSerial)
        parcel.writeString(endSerial)
        parcel.writeString(query)
    }

    override fun describeContents(): Int {
        return 0
    }

        // Builds the request map. StartIndex becomes a row offset, so page 2 with 30 rows per page
        // gives 60. StartIndex, RowCount and OrderDescending are always present, while each
        // nullable field is added only when it is set.
        fun toMap()=HashMap<String,Any>().apply {
            put("StartIndex",startIndex*indexCount)
            put("RowCount",indexCount)
            query?.let { put("Query",it) }
            orderBy?.let {put("OrderBy",it) }
            status?.let { put("Status",it) }
            accountIndex?.let { put("accountIndex",it) }
            userId?.let { put("UserId",it) }
            endSerial?.let { put("EndSerial",it) }
            endSerial?.let { put("EndSerial",it) }
            startSerial?.let { put("StartSerial",it) }
            put("OrderDescending",orderType)
        }
    // Lets Parcel rebuild instances through the Parcel constructor. newArray returns an array of
    // nulls for the caller to fill.
    companion object CREATOR : Parcelable.Creator<PrepayRequest> {
        override fun createFromParcel(parcel: Parcel): PrepayRequest {
            return PrepayRequest(parcel)
        }

        override fun newArray(size: Int): Array<PrepayRequest?> {
            return arrayOfNulls(size)
        }
    }



}
