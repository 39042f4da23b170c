/*
 * Holds paging and filter values for an ErrorRequest call, producing a request map and a Parcel
 * form. The Parcel stores startIndex as given, while toMap converts it to a row offset.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

import com.google.gson.annotations.SerializedName

data class ErrorRequest(
    @SerializedName("StartIndex") var startIndex: Int = 0,
    @SerializedName("RowCount") var indexCount: Int = 30,
    @SerializedName("Query") var query: String? = null,
    @SerializedName("userId") var userId: String? = null
) : Parcelable {

    fun toMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()

         // StartIndex becomes a row offset, so startIndex 2 with indexCount 30 sends 60.
         map["StartIndex"] = startIndex * indexCount
         map["RowCount"] = indexCount
        // Query and userId are left out when they are null or empty.
        if(query?.isNotEmpty() == true)
            map["Query"] = query!!
        if(userId?.isNotEmpty() == true)
            map["userId"] = userId!!

        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
        writeInt(startIndex)
        writeInt(indexCount)
        writeString(query)
        writeString(userId)
    }
    }

    companion object CREATOR : Parcelable.Creator<ErrorRequest> {
        override fun createFromParcel(parcel: Parcel): ErrorRequest {
            // Arguments are positional, so the reads must follow the write order: startIndex,
            // indexCount, query, then userId.
            return ErrorRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ErrorRequest?> {
            return arrayOfNulls(size)
        }
    }
}
