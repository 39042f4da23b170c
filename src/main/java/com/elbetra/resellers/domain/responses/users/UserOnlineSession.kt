/*
 * Describes one user's live session as JSON returns it (IP, device MAC, start and online times,
 * status, login source and affiliate) and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the int index, then ten strings, then the optional
 * session-issue flag. CREATOR reads the same sequence back, so a field that is added or moved must
 * be changed in both places together. Parcel data is only readable by this same layout, because it
 * stores no field names.
 */
package com.elbetra.resellers.domain.responses.users

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserOnlineSession(
    @SerializedName("userIndex")
    var userIndex: Int,
    @SerializedName("userID")
    var userId: String?,
    @SerializedName("userIP")
    var userIP: String?,
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("callerMAC")
    var callerMAC: String?,
    @SerializedName("sessionStartDate")
    var sessionStartDate: String?,
    @SerializedName("onlineTime")
    var onlineTime: String?,
    @SerializedName("onlineSince")
    var onlineSince: String?,
    @SerializedName("loginFrom")
    var loginFrom: String?,
    @SerializedName("onlineStatus")
    var onlineStatus: String?,
    @SerializedName("loginAffiliateName")
    var loginAffiliateName: String?,
    @SerializedName("hasSessionIssue")
    var hasSessionIssue: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(this.userIndex)
        dest.writeString(this.userId)
        dest.writeString(this.userIP)
        dest.writeString(this.displayName)
        dest.writeString(this.callerMAC)
        dest.writeString(this.sessionStartDate)
        dest.writeString(this.onlineTime)
        dest.writeString(this.onlineSince)
        dest.writeString(this.loginFrom)
        dest.writeString(this.onlineStatus)
        dest.writeString(this.loginAffiliateName)
        // Nullable Boolean: a presence flag, then the value when present
        if (this.hasSessionIssue == null) {
            // Encodings by case: null writes the single int 0, true writes 1 then 1, and false
            // writes 1 then 0. A null flag therefore takes one int fewer than a set flag.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.hasSessionIssue == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserOnlineSession> {
            // The last argument reverses the flag encoding. A leading 0 gives null and reads
            // nothing more. Otherwise the next int gives true when it is non-zero and false when
            // it is 0.
            override fun createFromParcel(parcel: Parcel) = UserOnlineSession(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<UserOnlineSession?> = arrayOfNulls(size)
        }
    }
}
