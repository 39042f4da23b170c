/*
 * Holds one entry of a checkable list: a title plus a mutable checked flag, with name, isSelected
 * and selected as further views of those two values. It passes through a Bundle as a Parcelable,
 * writing the title and then the flag as 1 or 0, and the creator reads them back in that order.
 */
package app.dialogs

import android.os.Parcel
import android.os.Parcelable

class SelectableItem(val title: String, var isChecked: Boolean = false) : Parcelable {

    /** The title, under the name the filter rows and view models read. */
    val name: String
        get() = title

    /** The checked flag, under the names callers use; all of them read and write isChecked. */
    var isSelected: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    var selected: Boolean
        get() = isChecked
        /**
         * Both isSelected and selected would otherwise get the Java setter name setSelected, so
         * this one is renamed.
         */
        @JvmName("setSelectedFlag")
        set(value) {
            isChecked = value
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both title and flag must match, so ("A", true) and ("A", false) are unequal, and toggling
     * isChecked changes equality and the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SelectableItem) {
            return false
        }

        if (title != other.title) {
            return false
        }

        return isChecked == other.isChecked
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SingleListItem(title=$title, checked=$isChecked)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(if (isChecked) 1 else 0)
    }

    class SingleListItemCreator : Parcelable.Creator<SelectableItem> {
        override fun createFromParcel(parcel: Parcel): SelectableItem {
            // The string is read first to match writeToParcel's order, and any nonzero int reads
            // back as checked.
            return SelectableItem(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelectableItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableItem> = SingleListItemCreator()
    }
}
