/*
 * Carries an account status entry with optional subtext and a list of sub-entries, read from JSON
 * by Gson and passed between Android components as a Parcelable. The private Parcel constructor
 * must read in the order writeToParcel writes: text, value, subtext, then a count followed by that
 * many AccountStatusSublist records.
 */
package com.elbetra.resellers.domain.responses.users

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class AccountStatusFull(@SerializedName("text") var text: String,
	@SerializedName("value") var value: String,
	@SerializedName("subtext") var subtext: String? = null,
	@SerializedName("sublist") var sublist: List<AccountStatusSublist> = ArrayList()) : Parcelable {
	/**
	 * The !! on the first two reads throws if text or value comes back null, while subtext may
	 * stay null.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString(),
		ArrayList<AccountStatusSublist>().apply {
			repeat(parcel.readInt()) {
				this.add(AccountStatusSublist.CREATOR.createFromParcel(parcel))
			}
		}
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel,
		flags: Int) = with(dest) {
		writeString(text)
		writeString(value)
		writeString(subtext)
		// The size written here tells the reader how many nested records to read back.
		writeInt(sublist.size)
		sublist.forEach { sublist ->
			sublist.writeToParcel(dest,
				flags
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AccountStatusFull> =
			object : Parcelable.Creator<AccountStatusFull> {
				override fun createFromParcel(source: Parcel): AccountStatusFull = AccountStatusFull(
					source
				)

				override fun newArray(size: Int): Array<AccountStatusFull?> = arrayOfNulls(size)
			}
	}
}
