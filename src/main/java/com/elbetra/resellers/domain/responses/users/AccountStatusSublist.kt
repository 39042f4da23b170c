/*
 * Holds one text/value pair of an account status sublist, mapped by Gson and made Parcelable so
 * AccountStatusFull can write it inside its own parcel.
 */
package com.elbetra.resellers.domain.responses.users

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccountStatusSublist(@SerializedName("text") var text: String,
	@SerializedName("value") var value: String) : Parcelable {
	/**
	 * Reads text then value, the order writeToParcel writes them; !! throws if either comes back
	 * null.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel,
		flags: Int) = with(dest) {
		writeString(text)
		writeString(value)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AccountStatusSublist> =
			object : Parcelable.Creator<AccountStatusSublist> {
				override fun createFromParcel(source: Parcel): AccountStatusSublist =
					AccountStatusSublist(
						source
					)

				override fun newArray(size: Int): Array<AccountStatusSublist?> = arrayOfNulls(size)
			}
	}
}
