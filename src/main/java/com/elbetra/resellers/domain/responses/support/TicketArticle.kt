/*
 * Carries an article's description, id, title and optional link, filled from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.elbetra.resellers.domain.responses.support

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class TicketArticle(
    @JsonName("description") val description: String?,
    @JsonName("id") val id: Int?,
    @JsonName("title") val title: String?,
    @JsonName("link") val link: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading 0 marks a null id, otherwise the id follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * The order is description, id flag, id, title, then link, and the constructor reads them back
     * the same way. Changing one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * rebuild instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketArticle> {
            override fun createFromParcel(source: Parcel) = TicketArticle(source)
            override fun newArray(size: Int) = arrayOfNulls<TicketArticle>(size)
        }
    }
}
