/*
 * Lists the actions the customer screen can be sent to perform, and makes each one parcelable by
 * writing its constant name.
 */
package com.elbetra.resellers.ui.customer

import android.os.Parcel
import android.os.Parcelable

enum class CustomerDirections : Parcelable {
    CREATE_USER_DEPOSIT,
    CREATE_USER_PREPAID,

    REFILL_USER_DEPOSIT,
    REFILL_USER_PREPAID,

    ATTACH_USER_TO_CUSTOMER;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<CustomerDirections> {
        /**
         * Reads back the name written by writeToParcel; a null name, or one that matches no
         * constant, throws.
         */
        override fun createFromParcel(parcel: Parcel): CustomerDirections = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<CustomerDirections?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CustomerDirections> = Creator()
    }
}
