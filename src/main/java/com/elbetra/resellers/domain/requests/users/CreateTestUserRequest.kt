/*
 * Models the fields for creating a test user, turning them into a key-value map for a request and
 * into an Android Parcel and back. toMap and the Parcel code use the same keys and field order as
 * the SerializedName annotations. writeToParcel and createFromParcel must stay in step, because
 * the creator reads values back in exactly the order they were written.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

import com.google.gson.annotations.SerializedName

data class CreateTestUserRequest(
    @SerializedName("AccountIndex") var accountIndex: Int? = null,
    @SerializedName("UserID") var userID: String? = null,
    @SerializedName("UserPass") var userPass: String? = null,
    @SerializedName("DisplayName") var displayName: String? = null,
    @SerializedName("MobileNumber") var mobileNumber:  String? = null,
    @SerializedName("AffiliateIndex") var affiliateIndex: String? = null,
) : Parcelable {

    /**
     * Adds only the fields that are set: accountIndex when non-null, and each string when non-null
     * and non-empty, so an empty userID is left out rather than sent as an empty value.
     */
    fun toMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        accountIndex?.let { map["AccountIndex"] = accountIndex!!}
        if (userID?.isNotEmpty() == true) map["UserID"] = userID!!
        if (userPass?.isNotEmpty() == true) map["UserPass"] = userPass!!
        if (displayName?.isNotEmpty() == true) map["DisplayName"] = displayName!!
        if (mobileNumber?.isNotEmpty() == true) map["MobileNumber"] = mobileNumber!!
        if (affiliateIndex?.isNotEmpty() == true) map["AffiliateIndex"] = affiliateIndex!!
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A presence flag precedes the account index when it is set
            val index = accountIndex
            if (index == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(index)
            }
            writeString(userID)
            writeString(userPass)
            writeString(displayName)
            writeString(mobileNumber)
            writeString(affiliateIndex)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateTestUserRequest> {
        override fun createFromParcel(parcel: Parcel): CreateTestUserRequest {
            // Reads the presence flag first: a 0 yields null without reading an index, and
            // otherwise the next int is the index, followed by the five strings in write order.
            return CreateTestUserRequest(
                accountIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                userID = parcel.readString(),
                userPass = parcel.readString(),
                displayName = parcel.readString(),
                mobileNumber = parcel.readString(),
                affiliateIndex = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateTestUserRequest?> {
            return arrayOfNulls(size)
        }
    }
}
