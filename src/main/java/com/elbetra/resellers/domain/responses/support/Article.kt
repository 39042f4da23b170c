/*
 * Holds one support article read from JSON by Gson and lets it move between Android components as
 * a Parcelable. writeToParcel writes every field in declaration order, and the Parcel constructor
 * reads them back in exactly that order, so adding, removing or reordering a field means changing
 * both together. Android rebuilds an instance through CREATOR, which calls that constructor. Every
 * field is nullable, and each null survives the round trip.
 */
package com.elbetra.resellers.domain.responses.support

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches each field to its snake_case key through SerializedName. The two lists and
 * userSegmentId are typed Any?, so their element types are only known at runtime.
 */
data class Article(
    @SerializedName("author_id")
    val authorId: Long?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("comments_disabled")
    val commentsDisabled: Boolean?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("draft")
    val draft: Boolean?,
    @SerializedName("edited_at")
    val editedAt: String?,
    @SerializedName("html_url")
    val htmlUrl: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("label_names")
    val labelNames: List<Any?>?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("outdated")
    val outdated: Boolean?,
    @SerializedName("outdated_locales")
    val outdatedLocales: List<Any?>?,
    @SerializedName("permission_group_id")
    val permissionGroupId: Int?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("promoted")
    val promoted: Boolean?,
    @SerializedName("section_id")
    val sectionId: Long?,
    @SerializedName("source_locale")
    val sourceLocale: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("user_segment_id")
    val userSegmentId: Any?,
    @SerializedName("vote_count")
    val voteCount: Int?,
    @SerializedName("vote_sum")
    val voteSum: Int?
) : Parcelable
{
    // Nullable values are stored as a presence flag (0 = null) followed by the value itself.
    constructor(p: Parcel) : this(
        p.readInt().let {
            // When the flag is 0, no long is read, so the next read starts directly at body's
            // string.
            if (it == 0) null else p.readLong()
        },
        p.readString(),
        p.readInt().let {
            // Booleans travel as ints. A true value is stored as flag 1 followed by 1, and false
            // as flag 1 followed by 0.
            if (it == 0) null else p.readInt() != 0
        },
        p.readString(),
        p.readInt().let {
            if (it == 0) null else p.readInt() != 0
        },
        p.readString(),
        p.readString(),
        p.readInt().let {
            if (it == 0) null else p.readLong()
        },
        p.readInt().let {
            // A list is stored as the flag, then its size, then that many tagged values. An empty
            // list (flag 1, size 0) comes back empty rather than null.
            if (it == 0) null else p.readInt().let { size ->
                ArrayList<Any?>(size).also { l ->
                    repeat(size) {
                        // readValue rebuilds each element from the type tag that writeValue
                        // stored, using Article's class loader for any class-based types.
                        l.add(p.readValue(Article::class.java.classLoader))
                    }
                }
            }
        },
        p.readString(),
        p.readString(),
        p.readInt().let {
            if (it == 0) null else p.readInt() != 0
        },
        p.readInt().let {
            if (it == 0) null else p.readInt().let { size ->
                ArrayList<Any?>(size).also { l ->
                    repeat(size) {
                        l.add(p.readValue(Article::class.java.classLoader))
                    }
                }
            }
        },
        p.readInt().let {
            if (it == 0) null else p.readInt()
        },
        p.readInt().let {
            if (it == 0) null else p.readInt()
        },
        p.readInt().let {
            if (it == 0) null else p.readInt() != 0
        },
        p.readInt().let {
            if (it == 0) null else p.readLong()
        },
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readValue(Article::class.java.classLoader),
        p.readInt().let {
            if (it == 0) null else p.readInt()
        },
        p.readInt().let {
            if (it == 0) null else p.readInt()
        }
    )

    // Returning 0 declares that no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // Every write here must match the position and type of the corresponding read in the Parcel
    // constructor. A single mismatch shifts every later field and garbles the object.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (authorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(authorId)
        }
        // Strings need no presence flag because Parcel.writeString stores null itself.
        dest.writeString(body)
        if (commentsDisabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentsDisabled.let { if (it) 1 else 0 })
        }
        dest.writeString(createdAt)
        if (draft == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(draft.let { if (it) 1 else 0 })
        }
        dest.writeString(editedAt)
        dest.writeString(htmlUrl)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        if (labelNames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must be written before the elements so the reader knows how many readValue
            // calls to make.
            dest.writeInt(labelNames.size)
            labelNames.forEach {
                // Each element must be a type that Parcel.writeValue supports, otherwise the write
                // throws at runtime.
                dest.writeValue(it)
            }
        }
        dest.writeString(locale)
        dest.writeString(name)
        if (outdated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(outdated.let { if (it) 1 else 0 })
        }
        if (outdatedLocales == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(outdatedLocales.size)
            outdatedLocales.forEach {
                dest.writeValue(it)
            }
        }
        if (permissionGroupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(permissionGroupId)
        }
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
        if (promoted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(promoted.let { if (it) 1 else 0 })
        }
        if (sectionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sectionId)
        }
        dest.writeString(sourceLocale)
        dest.writeString(title)
        dest.writeString(updatedAt)
        dest.writeString(url)
        // writeValue records a type tag and null along with the value, matching the single
        // readValue call in the constructor.
        dest.writeValue(userSegmentId)
        if (voteCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(voteCount)
        }
        if (voteSum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(voteSum)
        }
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
    // machinery looks up.
    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article = Article(parcel)
        /**
         * Returns an array of nulls for the caller to fill with unparcelled articles.
         */
        override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
    }
}
