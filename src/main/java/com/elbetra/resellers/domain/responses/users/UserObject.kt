/*
 * Holds one user's identity and display fields, which Gson fills from JSON through the serialized
 * names, and lets the user be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order. fromUser builds a reduced copy from a User.
 */
package com.elbetra.resellers.domain.responses.users

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *  User Type
 */
data class UserObject(
    @SerializedName("userIndex")
    var userIndex: Int,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("initials")
    var initials: String?,
    @SerializedName("color")
    var color: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.userIndex)
        dest.writeString(this.userId)
        dest.writeString(this.displayName)
        dest.writeString(this.status)
        dest.writeString(this.avatar)
        dest.writeString(this.initials)
        dest.writeString(this.color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserObject> = object : Parcelable.Creator<UserObject> {
            // Reads values back in exactly the order writeToParcel wrote them: userIndex as an
            // int, then six strings. Reordering either side shifts every later value into the
            // wrong field.
            override fun createFromParcel(source: Parcel): UserObject = UserObject(
                source.readInt(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            )

            override fun newArray(size: Int): Array<UserObject?> = arrayOfNulls(size)
        }

        /**
         * Only the index, id and display name are carried over; status, avatar, initials and color
         * stay null.
         */
        fun fromUser(u: User): UserObject = UserObject(u.userIndex, u.userID, u.displayName, null, null, null, null)
    }
}
