/*
 * Holds one invoice record mapped by Gson from the JSON keys in its SerializedName annotations,
 * and passes it between Android components as a Parcelable. writeToParcel writes the nested
 * userObject first, then every field in constructor order, and CREATOR reads them back in that
 * same order, passing them to the constructor by position. A Parcel stores no field names, so
 * adding, removing or reordering a field means changing both lists the same way.
 */
package com.elbetra.resellers.domain.responses.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsersInvoice(
    @SerializedName("userObject")
    var userObject: UserObject,

    @SerializedName("invoinceID")
    var invoiceId: Int = -1,

    @SerializedName("userIndex")
    var userIndex: String? = "",

    @SerializedName("displayName")
    var displayName: String? = "",

    @SerializedName("affiliateName")
    var affiliateName: String? = "",

    @SerializedName("invoiceType")
    var invoiceType: String? = "",

    @SerializedName("invoiceDescription")
    var invoiceDescription: String? = "",

    @SerializedName("invoiceDuration")
    var invoiceDuration: String? = "",

    @SerializedName("salePrice")
    var salePrice: Double = 0.00,

    @SerializedName("retailPriceCurrency")
    var retailPriceCurrency: String? = "",

    @SerializedName("retailPrice")
    var retailPrice: Double = 0.00,

    @SerializedName("referenceRecord")
    var referenceRecord: String? = "",

    @SerializedName("recordDate")
    var recordDate: String? = "",

    @SerializedName("invoiceStatus")
    var invoiceStatus: String? = "",

    @SerializedName("lastStatusChanged")
    var lastStatusChanged: String? = "",

    @SerializedName("accountName")
    var accountName: String? = "",

    @SerializedName("notes")
    var notes: String? = "",

    @SerializedName("userID")
    var userId: String? = "",

    @SerializedName("paidPrice")
    var paidPrice: Double = 0.00,

    @SerializedName("discountedPrice")
    var discountedPrice: Double = 0.00,

    @SerializedName("paymentDueDate")
    var paymentDueDate: String? = "",

    @SerializedName("paymentDueDateTime")
    var paymentDueDateTime: String? = ""
): Parcelable  {
    // Naming the companion CREATOR exposes it as the static field that Android's Parcelable
    // mechanism looks up when rebuilding instances.
    companion object CREATOR : Parcelable.Creator<UsersInvoice> {
        /**
         * Arguments are evaluated left to right, so each read takes the next value in the parcel.
         * The order is the nested user, invoiceId as an Int, six strings, salePrice,
         * retailPriceCurrency, retailPrice, seven strings, paidPrice, discountedPrice and the two
         * due-date strings. A string written as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): UsersInvoice = UsersInvoice(
            UserObject.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readDouble(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(),
            parcel.readDouble(), parcel.readString(), parcel.readString())

        /**
         * The slots start as null and are filled afterwards.
         */
        override fun newArray(size: Int): Array<UsersInvoice?> = arrayOfNulls(size)
    }
    // Zero, because none of the written values are file descriptors.
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested user goes first, matching createFromParcel, which calls UserObject.CREATOR
        // before any other read. If UserObject's read does not consume exactly what its write
        // produced, every later field shifts.
        userObject.writeToParcel(parcel, flags); parcel.writeInt(invoiceId);
        parcel.writeString(userIndex); parcel.writeString(displayName);
        parcel.writeString(affiliateName); parcel.writeString(invoiceType);
        parcel.writeString(invoiceDescription); parcel.writeString(invoiceDuration);
        parcel.writeDouble(salePrice); parcel.writeString(retailPriceCurrency);
        parcel.writeDouble(retailPrice); parcel.writeString(referenceRecord);
        parcel.writeString(recordDate); parcel.writeString(invoiceStatus);
        parcel.writeString(lastStatusChanged); parcel.writeString(accountName);
        parcel.writeString(notes); parcel.writeString(userId);
        parcel.writeDouble(paidPrice); parcel.writeDouble(discountedPrice);
        parcel.writeString(paymentDueDate); parcel.writeString(paymentDueDateTime)
    }
}
