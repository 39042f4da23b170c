package com.elbetra.resellers.domain.responses.users

import android.os.Parcel
import android.os.Parcelable
import oe.c_2

/**
 * Field names are bound to the JSON keys given in each annotation, so a Kotlin rename leaves
 * deserialization unchanged; the "invoinceID" key must stay spelled as the payload sends it.
 */
data class UsersInvoice(
    @c_2("userObject")
    var userObject: UserObject,

    @c_2("invoinceID")
    var invoiceId: Int = -1,

    @c_2("userIndex")
    var userIndex: String? = "",

    @c_2("displayName")
    var displayName: String? = "",

    @c_2("affiliateName")
    var affiliateName: String? = "",

    @c_2("invoiceType")
    var invoiceType: String? = "",

    @c_2("invoiceDescription")
    var invoiceDescription: String? = "",

    @c_2("invoiceDuration")
    var invoiceDuration: String? = "",

    @c_2("salePrice")
    var salePrice: Double = 0.00,

    @c_2("retailPriceCurrency")
    var retailPriceCurrency: String? = "",

    @c_2("retailPrice")
    var retailPrice: Double = 0.00,

    @c_2("referenceRecord")
    var referenceRecord: String? = "",

    @c_2("recordDate")
    var recordDate: String? = "",

    @c_2("invoiceStatus")
    var invoiceStatus: String? = "",

    @c_2("lastStatusChanged")
    var lastStatusChanged: String? = "",

    @c_2("accountName")
    var accountName: String? = "",

    @c_2("notes")
    var notes: String? = "",

    @c_2("userID")
    var userId: String? = "",

    @c_2("paidPrice")
    var paidPrice: Double = 0.00,

    @c_2("discountedPrice")
    var discountedPrice: Double = 0.00,

    @c_2("paymentDueDate")
    var paymentDueDate: String? = "",

    @c_2("paymentDueDateTime")
    var paymentDueDateTime: String? = ""
): Parcelable  {
    companion object CREATOR : Parcelable.Creator<UsersInvoice> {
        /**
         * Fields are read back in exactly the order writeToParcel writes them, and each read type
         * must match its write; adding, removing or reordering a field means changing both sides
         * together or every later value shifts.
         */
        override fun createFromParcel(parcel: Parcel): UsersInvoice = UsersInvoice(
            UserObject.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readDouble(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(),
            parcel.readDouble(), parcel.readString(), parcel.readString())

        /**
         * Slots start null and are filled by the parcel framework.
         */
        override fun newArray(size: Int): Array<UsersInvoice?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested user object goes first, so its own reads must consume exactly what its
        // writeToParcel wrote before invoiceId is read.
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
