/*
 * Carries paging and filter values, flattens them into a parameter map via toMap, and travels
 * between Android components as a Parcelable that CREATOR reads back.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TestRequest(
    @SerializedName("StartIndex")
    var startIndex: Int = 0,
    @SerializedName("RowCount")
    var indexCount: Int = 30,
    @SerializedName("Query")
    var query: String? = null,
    @SerializedName("userId")
    var userId: String? = null

) : Parcelable {

    fun toMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        // startIndex acts as a page number, so the offset sent is page times page size: page 2
        // with 30 rows sends 60.
        map["StartIndex"] = startIndex * indexCount
        map["RowCount"] = indexCount
        // A null or empty query is left out of the map rather than sent blank, and userId below
        // follows the same rule.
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

    /**
     * The write order here must match the order of the constructor arguments read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startIndex)
        parcel.writeInt(indexCount)
        parcel.writeString(query)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<TestRequest> {
        override fun createFromParcel(parcel: Parcel): TestRequest {
            return TestRequest(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TestRequest?> {
            return arrayOfNulls(size)
        }
    }

}
