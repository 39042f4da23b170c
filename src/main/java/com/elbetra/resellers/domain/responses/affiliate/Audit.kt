/*
 * Holds one audit log entry that Gson parses from an affiliate response, with each JSON key mapped
 * to a Kotlin property through SerializedName.
 */
package com.elbetra.resellers.domain.responses.affiliate

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class Audit(
    @SerializedName("affiliatename")
    val affiliateName: String? = null,
    @SerializedName("eventCategory")
    val eventCategory: String? = null,
    @SerializedName("eventDate")
    val eventDate: String? = null,
    @SerializedName("eventDesc")
    val eventDesc: String? = null,
    @SerializedName("eventSubCategory")
    val eventSubCategory: String? = null,
    @SerializedName("logLevel")
    val logLevel: Int? = null,
    @SerializedName("logSourceType")
    val logSourceType: String? = null,
    @SerializedName("refrenceRecord")
    val referenceRecord: String? = null,
    @SerializedName("userID")
    val userID: String? = null,
    @SerializedName("userIP")
    val userIP: String? = null
)
