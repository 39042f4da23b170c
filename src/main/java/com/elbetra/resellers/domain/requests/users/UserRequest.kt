/*
 * Holds paging, sort and filter settings for a user search, and turns them into a key/value map
 * for a request. toMap turns the page number into a row offset, leaves out blank filters, and
 * always includes the paging and sort direction. The class can also be passed through an Android
 * Parcel. writeToParcel and createFromParcel must handle the fields in the same order, because
 * values are read back by position.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRequest(
    @SerializedName("StartIndex")
    var startIndex: Int = 0,

    @SerializedName("RowCount")
    var indexCount: Int = 30,

    @SerializedName("OrderBy")
    var orderBy: String? = null,

    @SerializedName("OrderDescending")
    var orderType: Boolean = true,

    @SerializedName("PhoneFax")
    var phone: String? = null,

    @SerializedName("CallerId")
    var callerId: String? = null,

    @SerializedName("Notes")
    var notes: String? = null,

    @SerializedName("AccountType")
    var accountType: String? = null,

    @SerializedName("AccountStatusID")
    var accountStatusId: String? = null,

    @SerializedName("TimePeriodID")
    var timePeriodId: String? = null,

    @SerializedName("Query")
    var query: String? = null,

    @SerializedName("userId")
    var userId: String? = null,
) : Parcelable {

    fun toMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // startIndex is a page number; the request expects a row offset
        map["StartIndex"] = startIndex * indexCount

        // With startIndex 2 and indexCount 30, StartIndex becomes 60 and RowCount stays 30.
        map["RowCount"] = indexCount

        // Null or empty optional filters are left out, so their keys are absent rather than sent
        // blank.
        if (!orderBy.isNullOrEmpty())
            map["OrderBy"] = orderBy!!

        if (!phone.isNullOrEmpty())
            map["PhoneFax"] = phone!!

        if (!callerId.isNullOrEmpty())
            map["CallerId"] = callerId!!

        if (!notes.isNullOrEmpty())
            map["Notes"] = notes!!

        if (!accountType.isNullOrEmpty())
            map["AccountType"] = accountType!!

        if (!accountStatusId.isNullOrEmpty()) {
            // Values beginning with "-1" are also left out, so "-1" or "-10" sends no
            // AccountStatusID key.
            if (!accountStatusId!!.startsWith("-1"))
                map["AccountStatusID"] = accountStatusId!!
        }

        if (!timePeriodId.isNullOrEmpty()) {
            // The same "-1" prefix rule applies to TimePeriodID.
            if (!timePeriodId!!.startsWith("-1"))
                map["TimePeriodID"] = timePeriodId!!
        }

        if (!query.isNullOrEmpty())
            map["Query"] = query!!

        if (!userId.isNullOrEmpty())
            map["userId"] = userId!!


        // OrderDescending is sent even when no OrderBy is set.
        map["OrderDescending"] = orderType

        return map
    }

    companion object CREATOR : Parcelable.Creator<UserRequest> {
        override fun createFromParcel(parcel: Parcel): UserRequest {
            // Values are read in the exact order writeToParcel writes them. The fourth int becomes
            // orderType, and any nonzero value means true.
            return UserRequest(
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
        }

        override fun newArray(size: Int): Array<UserRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field means writing it here and reading it at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(startIndex)
        out.writeInt(indexCount)
        out.writeString(orderBy)
        out.writeInt(if (orderType) 1 else 0)
        out.writeString(phone)
        out.writeString(callerId)
        out.writeString(notes)
        out.writeString(accountType)
        out.writeString(accountStatusId)
        out.writeString(timePeriodId)
        out.writeString(query)
        out.writeString(userId)
    }
}
