/*
 * Describes a tree node with a title, value, open or closed state, level, selection flag and child
 * list, and flattens the whole tree into a Parcel. writeToParcel writes each field, then the child
 * count, and then recurses into each child. Creator reads the same sequence back and rebuilds the
 * children through the same CREATOR.
 */
package com.elbetra.resellers.domain

import android.os.Parcel
import android.os.Parcelable

data class SublistModel(
    var title: String = "",
    var value: String = "",
    var state: State = State.CLOSED,
    var level: Int = 0,
    var selected: Boolean = false,
    var sublistTitle: String = "",
    var sublistValue: String = "",
    var sublist: ArrayList<SublistModel> = ArrayList()
) : Parcelable {
    enum class State {
        OPENED,
        CLOSED
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SublistModel> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        // The state travels as its enum name and is restored with valueOf, so the writer and the
        // reader must share the same constant names.
        parcel.writeString(state.name)
        parcel.writeInt(level)
        // A boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(sublistTitle)
        parcel.writeString(sublistValue)
        parcel.writeInt(sublist.size)
        // Each child writes its own fields and children in turn, so the tree is laid out
        // depth-first, with every count placed just before its children.
        sublist.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SublistModel> {
        override fun createFromParcel(parcel: Parcel): SublistModel {
            // The !! relies on the writer storing only non-null strings, which holds because every
            // string property is non-null.
            val title = parcel.readString()!!
            val value = parcel.readString()!!
            val state = State.valueOf(parcel.readString()!!)
            val level = parcel.readInt()
            val selected = parcel.readInt() != 0
            val sublistTitle = parcel.readString()!!
            val sublistValue = parcel.readString()!!
            // Children are written as a count followed by each item, without null markers
            val size = parcel.readInt()
            val sublist = ArrayList<SublistModel>(size)
            for (i in 0 until size) {
                sublist.add(SublistModel.CREATOR.createFromParcel(parcel))
            }
            return SublistModel(title, value, state, level, selected, sublistTitle, sublistValue, sublist)
        }

        override fun newArray(size: Int): Array<SublistModel?> {
            return arrayOfNulls(size)
        }
    }
}
