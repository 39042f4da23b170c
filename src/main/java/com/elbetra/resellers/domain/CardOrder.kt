/*
 * Holds one line of a card order: an account's subscription, its unit price and a mutable
 * quantity, and can be passed between Android components as a Parcelable.
 */
package com.elbetra.resellers.domain

import android.os.Parcel
import android.os.Parcelable

data class CardOrder(
    val accountId: Int,
    val subscriptionName: String,
    private val singleSubscriptionPrice: Double,
    var quantity: Int = 0,
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or values would land in the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accountId)
        parcel.writeString(subscriptionName)
        parcel.writeDouble(singleSubscriptionPrice)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Computed on each read, so changing quantity changes it; for example, quantity 3 at a unit
     * price of 2.5 gives 7.5.
     */
    val totalPrice
        get() = quantity * singleSubscriptionPrice

    companion object CREATOR : Parcelable.Creator<CardOrder> {
        override fun createFromParcel(parcel: Parcel): CardOrder {
            return CardOrder(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CardOrder?> {
            return arrayOfNulls(size)
        }
    }
}
