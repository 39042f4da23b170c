/*
 * Holds a filter, English and Arabic names, a total count and a users list parsed from JSON. The
 * count comes from the JSON and is not taken from the list's size.
 */
package com.elbetra.resellers.domain.responses.dashboard

import com.elbetra.resellers.domain.responses.users.UserObject

import java.util.ArrayList
import java.util.Locale

import com.google.gson.annotations.SerializedName

data class UsersHome(
    @SerializedName("filterValue")
    var filterValue: UsersFilter,
    @SerializedName("name")
    var name: String,
    @SerializedName("nameAr")
    var nameArabic: String,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("list")
    var usersList: ArrayList<UserObject>
){
    /**
     * Recomputed on every read from the default locale: language "ar" gives nameArabic, and any
     * other language, such as "en", gives name.
     */
    val localeName: String
        get() = if (Locale.getDefault().language=="ar") nameArabic else name
}
