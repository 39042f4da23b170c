/*
 * Maps a customer record from JSON and lets it be passed through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR's createFromParcel reads them back in that same
 * order, so the two must change together. Strings are written directly, while the nullable Int and
 * Boolean go through a presence flag so that null survives the round trip.
 */
package com.elbetra.resellers.domain.responses.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("customerFullName")
    val customerFullName: String?= null,
    @SerializedName("customerPhoneNumber")
    val customerPhoneNumber: String? = null,
    @SerializedName("customerSecondPhoneNumber")
    val customerSecondPhoneNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("canAttachSubscription")
    val canAttachSubscription: Boolean? = null
): Parcelable {
    /**
     * Parcel rebuilds instances through a static field named CREATOR, which JvmField exposes from
     * the companion object.
     */
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerInfo> = object : Parcelable.Creator<CustomerInfo> {
            override fun createFromParcel(parcel: Parcel): CustomerInfo {
                // Arguments are evaluated top to bottom, matching the write order; for an id
                // written as 1 then 42, the first readInt gives 1, so the second returns 42, while
                // a stored 0 is read alone and yields null.
                return CustomerInfo(
                    address = parcel.readString(),
                    createdAt = parcel.readString(),
                    customerFullName = parcel.readString(),
                    customerPhoneNumber = parcel.readString(),
                    customerSecondPhoneNumber = parcel.readString(),
                    email = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(), // presence flag, then value
                    updatedAt = parcel.readString(),
                    canAttachSubscription = if (parcel.readInt() == 0) null else parcel.readInt() != 0 // presence flag, then value
                )
            }

            override fun newArray(size: Int): Array<CustomerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(createdAt)
        parcel.writeString(customerFullName)
        parcel.writeString(customerPhoneNumber)
        parcel.writeString(customerSecondPhoneNumber)
        parcel.writeString(email)
        // Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(updatedAt)
        // false is written as 1 then 0, which the reader decodes back to false; null writes only
        // the single 0.
        if (canAttachSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canAttachSubscription) 1 else 0)
        }
    }
}
