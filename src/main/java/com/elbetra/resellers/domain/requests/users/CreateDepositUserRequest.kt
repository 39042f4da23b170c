/*
 * Holds the fields of a create-deposit-user request and moves them three ways: as a
 * Gson-serialized object keyed by the SerializedName names, as a key-value map built by toMap, and
 * through an Android Parcel. toMap leaves out nulls and, for some strings, empty values, so the
 * map carries only fields that were set. writeToParcel and createFromParcel rely on one fixed
 * field order and a presence flag for each nullable Int. Adding, removing or reordering a field
 * therefore means changing both methods together with the constructor parameter order.
 */
package com.elbetra.resellers.domain.requests.users

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every one of the seventeen fields defaults to null, so an empty instance can be built and filled
 * through the var setters. equals, hashCode and copy cover all of them.
 */
data class CreateDepositUserRequest(
    @SerializedName("UserID")
    var userID: String? = null,

    @SerializedName("UserPass")
    var userPass: String? = null,

    @SerializedName("DisplayName")
    var displayName: String? = null,

    @SerializedName("MobileNumber")
    var mobileNumber: String? = null,

    @SerializedName("Status")
    var status: Int? = null,

    @SerializedName("PaymentDueDate")
    var paymentDueDate: String? = null,

    @SerializedName("AffiliateIndex")
    var affiliateIndex: String? = null,

    @SerializedName("DepositPassword")
    var depositPassword: String? = null,

    @SerializedName("AccountIndex")
    var accountIndex: Int? = null,

    @SerializedName("Email")
    var email: String? = null,

    @SerializedName("Address ")
    var address: String? = null,

    @SerializedName("IdCardNumber")
    var idCardNumber: String? = null,

    @SerializedName("IdCardType")
    var idCardType: Int? = null,

    @SerializedName("Gender")
    var gender: Int? = null,

    @SerializedName("TypeOfUse")
    var typeOfUse: Int? = null,

    @SerializedName("LocationDetails")
    var locationDetails: String? = null,

    @SerializedName("customerId")
    var customerId: Int? = null
): Parcelable {
    /**
     * Builds a fresh map on each call, so later changes to the map do not reach this object's
     * fields.
     */
    fun toMap(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            // For this and the next five strings, and for paymentDueDate, an empty value is
            // dropped just like null. For example, displayName = "" leaves no DisplayName key.
            userID?.let { if (it.isNotEmpty()) put("UserID", it) }
            userPass?.let { if (it.isNotEmpty()) put("UserPass", it) }
            displayName?.let { if (it.isNotEmpty()) put("DisplayName", it) }
            mobileNumber?.let { if (it.isNotEmpty()) put("MobileNumber", it) }
            affiliateIndex?.let { if (it.isNotEmpty()) put("AffiliateIndex", it) }
            depositPassword?.let { if (it.isNotEmpty()) put("DepositPassword", it) }
            // Int values have no further check, so zero is put as 0.
            accountIndex?.let { put("AccountIndex", it) }
            status?.let { put("Status", it) }
            paymentDueDate?.let { if (it.isNotEmpty()) put("PaymentDueDate", it) }
            // From here on a value is put whenever it is non-null, so email = "" still yields an
            // Email entry holding an empty string.
            email?.let { put("Email", it) }
            address?.let { put("Address", it) }
            idCardNumber?.let { put("IdCardNumber", it) }
            idCardType?.let { put("IdCardType", it) }
            gender?.let { put("Gender", it) }
            typeOfUse?.let { put("TypeOfUse", it) }
            locationDetails?.let { put("LocationDetails", it) }
            customerId?.let { put("customerId", it) }
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the exact read order in createFromParcel, and it follows the
     * constructor parameters.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userID)
        dest.writeString(userPass)
        dest.writeString(displayName)
        dest.writeString(mobileNumber)
        // Each nullable Int is written as a flag, 0 for null or 1 followed by the value. status =
        // 5 writes 1 then 5, while status = null writes only 0.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        dest.writeString(paymentDueDate)
        dest.writeString(affiliateIndex)
        dest.writeString(depositPassword)
        if (accountIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accountIndex!!)
        }
        dest.writeString(email)
        dest.writeString(address)
        dest.writeString(idCardNumber)
        if (idCardType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(idCardType!!)
        }
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gender!!)
        }
        if (typeOfUse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(typeOfUse!!)
        }
        dest.writeString(locationDetails)
        if (customerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerId!!)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Android framework
     * looks up to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<CreateDepositUserRequest> {
        override fun createFromParcel(parcel: Parcel): CreateDepositUserRequest {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. Each
            // Int argument reads the flag first and reads a second int only when the flag is
            // nonzero.
            return CreateDepositUserRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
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
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CreateDepositUserRequest?> {
            return arrayOfNulls(size)
        }
    }
}
