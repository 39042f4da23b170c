/*
 * Holds the fields needed to create a prepaid user and turns them into two other forms: toMap
 * builds a key/value map of only the fields that are set, and writeToParcel with the CREATOR
 * companion moves the object through an Android Parcel. The Gson annotations give the JSON names.
 * Writing and reading the parcel depend on the same field order, and each nullable Int carries a
 * presence flag ahead of its value.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a null default, so a request can be created empty and
 * filled in field by field.
 */
data class CreatePrepaidUserRequest(
    @SerializedName("PrepayIdentifier") var prepayIdentifier: String? = null,
    @SerializedName("PrepayPassword") var prepayPassword: String? = null,
    @SerializedName("UserID") var userID: String? = null,
    @SerializedName("UserPass") var userPass: String? = null,
    @SerializedName("DisplayName") var displayName: String? = null,
    @SerializedName("MobileNumber") var mobileNumber: String? = null,
    @SerializedName("Status") var status: Int? = null,
    @SerializedName("PaymentDueDate") var paymentDueDate: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Address ") var address: String? = null,
    @SerializedName("IdCardNumber") var idCardNumber: String? = null,
    @SerializedName("IdCardType") var idCardType: Int? = null,
    @SerializedName("Gender") var gender: Int? = null,
    @SerializedName("TypeOfUse") var typeOfUse: Int? = null,
    @SerializedName("LocationDetails") var locationDetails: String? = null,
    @SerializedName("customerId") var customerId: Int? = null

) : Parcelable {

    /**
     * Builds a fresh map on each call, so changing it does not change this object. Example:
     * prepayIdentifier "" and status 0 give a map holding only Status=0.
     */
    fun toMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        // The first six strings and paymentDueDate are left out when they are null or empty.
        prepayIdentifier?.let {
            if (it.isNotEmpty()) {
                map["PrepayIdentifier"] = it
            }
        }
        prepayPassword?.let {
            if (it.isNotEmpty()) {
                map["PrepayPassword"] = it
            }
        }
        userID?.let {
            if (it.isNotEmpty()) {
                map["UserID"] = it
            }
        }
        userPass?.let {
            if (it.isNotEmpty()) {
                map["UserPass"] = it
            }
        }
        displayName?.let {
            if (it.isNotEmpty()) {
                map["DisplayName"] = it
            }
        }
        mobileNumber?.let {
            if (it.isNotEmpty()) {
                map["MobileNumber"] = it
            }
        }
        // Int fields are checked only for null, so a value of 0 is still included.
        status?.let {
            map["Status"] = it
        }
        paymentDueDate?.let {
            if (it.isNotEmpty()) {
                map["PaymentDueDate"] = it
            }
        }
        // From email down, every non-null value is included, even an empty string.
        email?.let {
            map["Email"] = it
        }
        address?.let {
            map["Address"] = it
        }
        idCardNumber?.let {
            map["IdCardNumber"] = it
        }
        idCardType?.let {
            map["IdCardType"] = it
        }
        gender?.let {
            map["Gender"] = it
        }
        typeOfUse?.let {
            map["TypeOfUse"] = it
        }
        locationDetails?.let {
            map["LocationDetails"] = it
        }
        customerId?.let {
            map["customerId"] = it
        }

        return map
    }

    /**
     * The write order must match the constructor argument order read back in createFromParcel.
     * Adding or moving a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prepayIdentifier)
        parcel.writeString(prepayPassword)
        parcel.writeString(userID)
        parcel.writeString(userPass)
        parcel.writeString(displayName)
        parcel.writeString(mobileNumber)
        // A null status writes a single 0, and a status of 5 writes 1 then 5. The other nullable
        // Ints follow the same pattern.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(paymentDueDate)
        parcel.writeString(email)
        parcel.writeString(address)
        parcel.writeString(idCardNumber)
        if (idCardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idCardType!!)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        if (typeOfUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeOfUse!!)
        }
        parcel.writeString(locationDetails)
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerId!!)
        }
    }

    /**
     * Returns 0, so the parcel is marked as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks for
     * when it rebuilds Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<CreatePrepaidUserRequest> {
        // Nullable ints are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): CreatePrepaidUserRequest {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order
            // exactly. For each nullable Int, the first readInt takes the flag and the second is
            // called only when the flag is nonzero.
            return CreatePrepaidUserRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<CreatePrepaidUserRequest?> {
            return arrayOfNulls(size)
        }
    }
}
