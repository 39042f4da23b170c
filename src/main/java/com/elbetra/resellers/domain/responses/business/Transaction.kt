/*
 * Carries one account transaction that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel flattens the properties into a Parcel in constructor
 * order, and Creator.createFromParcel reads them back in exactly that order to rebuild the object.
 * The two methods must stay in step: adding, removing or reordering a property in one without the
 * other shifts every later read.
 */
package com.elbetra.resellers.domain.responses.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("transactionID")
    var transactionID: Long,
    @SerializedName("itemCount")
    var itemCount: Int? = 0,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("batchNo")
    var batchNo: Long? = 0,
    @SerializedName("serials")
    var serials: String? = "",
    @SerializedName("userID")
    var userID: String? = "",
    @SerializedName("displayName")
    var displayName: String? = "",
    @SerializedName("operation")
    var operation: String,
    @SerializedName("deposit")
    var deposit: Int? = 0,
    @SerializedName("withdrawal")
    var withdrawal: Int? = 0,
    @SerializedName("balance")
    var balance: Int? = 0,
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("notes")
    var notes: String? = "",
    @SerializedName("resellerUser")
    var resellerUser: String? = "",
    @SerializedName("usersList")
    var usersList: String? = "",
    var isTransactionCardExpanded: Boolean? = false
) : Parcelable {

    /**
     * Primitive wrappers and the Boolean get the presence-flag scheme, while Strings are written
     * directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        parcel.writeLong(transactionID)
        // Example: itemCount = 5 writes 1 then 5, while null writes only 0, so the reader consumes
        // just the flag and skips the value.
        if (itemCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemCount!!)
        }
        // writeString accepts null itself, so nullable Strings need no separate flag.
        parcel.writeString(description)
        if (batchNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(batchNo!!)
        }
        parcel.writeString(serials)
        parcel.writeString(userID)
        parcel.writeString(displayName)
        // operation is a non-null String, so a parcel written here always holds a string in this
        // slot, which the `!!` on the read side relies on.
        parcel.writeString(operation)
        if (deposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deposit!!)
        }
        if (withdrawal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(withdrawal!!)
        }
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balance!!)
        }
        parcel.writeString(date)
        parcel.writeString(notes)
        parcel.writeString(resellerUser)
        parcel.writeString(usersList)
        // The Boolean is stored as a flag plus an Int: true writes 1,1, false writes 1,0 and null
        // writes a single 0.
        if (isTransactionCardExpanded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTransactionCardExpanded == true) 1 else 0)
        }
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Transaction> {
        /**
         * Each argument reads from the parcel in the order writeToParcel wrote it. A 0 flag yields
         * null without consuming a value; otherwise the following Int or Long is read. The last
         * argument turns a nonzero Int into true.
         */
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Gives Android an empty array of the requested size that it fills as it unparcels several
         * Transactions.
         */
        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = Creator()
    }
}
