/*
 * Holds paging, sort and filter settings for a user invoice query, turns them into a key-value map
 * for the request, and lets the object pass between Android components as a Parcel. toMap always
 * sends the paging and sort keys but leaves out null or empty text filters. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson names each field by its SerializedName key, so indexCount travels as "RowCount". The
 * defaults are page 0 with 30 rows, sorted descending.
 */
data class UserInvoiceRequest(
    @SerializedName("StartIndex") var startIndex: Int = 0,
    @SerializedName("RowCount") var indexCount: Int = 30,
    @SerializedName("Query") var query: String? = null,
    @SerializedName("OrderByDesc") var orderByDesc: Boolean = true,
    @SerializedName("Notes") var notes: String? = "",
    @SerializedName("OrderBy") var orderBy: String? = "",
    @SerializedName("UserInvoiceType") var userInvoiceType: String? = "",
    @SerializedName("StartRecordDate") var startRecordDate: String? = "",
    @SerializedName("EndRecordDate") var endRecordDate: String? = "",
    @SerializedName("StartLastStatusChanged") var startLastStatusChanged: String? = "",
    @SerializedName("UserInvoiceStatus") var userInvoiceStatus: String? = "",
    @SerializedName("userId") var userId: String? = null
) : Parcelable {
    /**
     * For example, startIndex 2 with indexCount 30 sends StartIndex 60 and RowCount 30.
     */
    fun toMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // startIndex is a page number; the request expects an item offset
        map["StartIndex"] = startIndex * indexCount
        map["RowCount"] = indexCount
        // Sort direction follows orderByDesc, which defaults to descending
        map["OrderByDesc"] = orderByDesc
        // A query of "" is dropped just like null, so the key is absent instead of empty.
        query?.let {
            if (it.isNotEmpty()) map["Query"] = it
        }
        // isNullOrEmpty has already ruled out null, so each !! here cannot throw.
        if (!notes.isNullOrEmpty()) map["Notes"] = notes!!
        if (!orderBy.isNullOrEmpty()) map["OrderBy"] = orderBy!!
        if (!userInvoiceType.isNullOrEmpty()) map["UserInvoiceType"] = userInvoiceType!!
        if (!startRecordDate.isNullOrEmpty()) map["StartRecordDate"] = startRecordDate!!
        if (!endRecordDate.isNullOrEmpty()) map["EndRecordDate"] = endRecordDate!!
        if (!startLastStatusChanged.isNullOrEmpty()) map["StartLastStatusChanged"] =
            startLastStatusChanged!!
        if (!userInvoiceStatus.isNullOrEmpty()) map["UserInvoiceStatus"] = userInvoiceStatus!!
        userId?.let {
            if (it.isNotEmpty()) map["userId"] = it
        }
        return map
    }

    /**
     * The reads mirror writeToParcel one for one, and a mismatch would shift every later field.
     * Any nonzero int becomes true.
     */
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startIndex)
        parcel.writeInt(indexCount)
        parcel.writeString(query)
        // Parcel has no boolean write here, so the flag goes out as 1 or 0.
        parcel.writeInt(if (orderByDesc) 1 else 0)
        parcel.writeString(notes)
        parcel.writeString(orderBy)
        parcel.writeString(userInvoiceType)
        parcel.writeString(startRecordDate)
        parcel.writeString(endRecordDate)
        parcel.writeString(startLastStatusChanged)
        parcel.writeString(userInvoiceStatus)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserInvoiceRequest> {
        override fun createFromParcel(parcel: Parcel): UserInvoiceRequest {
            return UserInvoiceRequest(parcel)
        }

        override fun newArray(size: Int): Array<UserInvoiceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
