/*
 * Holds the paging, filter and deposit-password fields of an account statement query, with a Gson
 * key for each. toMap turns these into a request map that always carries the computed start index
 * and row count, and adds the other keys only when they are set. The Parcelable pair writeToParcel
 * and createFromParcel must keep the same field order, with each nullable integer written as a 0/1
 * flag followed by its value.
 */
package com.elbetra.resellers.domain.requests.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountStatementRequest(
    @SerializedName("StartIndex")
    var startIndex: Int = 0,

    @SerializedName("RowCount")
    var indexCount: Int = 30,

    @SerializedName("Query")
    var query: String? = null,

    @SerializedName("TargetAffiliateIndex")
    var targetAffiliateIndex: Int? = null,

    @SerializedName("BatchNo")
    var batchNo: Int? = null,

    @SerializedName("OperationType")
    var operationType: String? = null,

    @SerializedName("fromDate")
    var fromDate: String? = null,

    @SerializedName("toDate")
    var toDate: String? = null,

    @SerializedName("DepositPassword")
    var depositPassword: String = ""

) : Parcelable {
    /**
     * Example: startIndex 2 with the default indexCount 30 sends StartIndex 60 and RowCount 30.
     * Strings are left out when null or empty, and the two nullable integers only when null, so a
     * zero value is still sent.
     */
    fun toMap(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            // The start index is sent as a page number multiplied by the page size
            put("StartIndex", (startIndex * indexCount))
            put("RowCount", indexCount)
            if (!query.isNullOrEmpty())
                put("Query", query!!)
            if (!operationType.isNullOrEmpty())
                put("OperationType", operationType!!)
            if (!fromDate.isNullOrEmpty())
                put("fromDate", fromDate!!)
            if (!toDate.isNullOrEmpty())
                put("toDate", toDate!!)
            if (depositPassword.isNotEmpty())
                put("DepositPassword", depositPassword)
            if (targetAffiliateIndex != null)
                put("TargetAffiliateIndex", targetAffiliateIndex!!)
            if (batchNo != null)
                put("BatchNo", batchNo!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountStatementRequest> {
        override fun createFromParcel(parcel: Parcel): AccountStatementRequest {
            // Reads in the same order that writeToParcel writes, since Kotlin evaluates arguments
            // left to right. A flag of 0 means null, and any other flag means the next int is the
            // value.
            return AccountStatementRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountStatementRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout that createFromParcel reads back, so changing one side
     * alone misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startIndex)
        parcel.writeInt(indexCount)
        parcel.writeString(query)
        // Parcel.writeInt cannot hold a null, so 0 marks null and 1 marks that a value int
        // follows.
        if (targetAffiliateIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetAffiliateIndex!!)
        }

        if (batchNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(batchNo!!)
        }

        parcel.writeString(operationType)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeString(depositPassword)
    }
}
