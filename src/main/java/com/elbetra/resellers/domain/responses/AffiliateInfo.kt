/*
 * Describes one affiliate record read from JSON by Gson, with each property bound to the key named
 * in its SerializedName annotation. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves that property null and the parse still succeeds; callers must
 * null-check each read.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use. Dates such as createDate and deleteDate stay as raw strings and are not
 * parsed here.
 */
data class AffiliateInfo(
    @SerializedName("activeUsers")
    val activeUsers: Int? = null,
    @SerializedName("affiliateIndex")
    val affiliateIndex: Int? = null,
    @SerializedName("affiliateName")
    val affiliateName: String? = null,
    @SerializedName("affiliateStatus")
    val affiliateStatus: String? = null,
    @SerializedName("affiliateTypeID")
    val affiliateTypeID: Int? = null,
    @SerializedName("certificationColor")
    val certificationColor: String? = null,
    @SerializedName("certificationName")
    val certificationName: String? = null,
    @SerializedName("createDate")
    val createDate: String? = null,
    @SerializedName("deleteDate")
    val deleteDate: String? = null,
    @SerializedName("deleted")
    val deleted: Boolean? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("groupAffiliatesCount")
    val groupAffiliatesCount: Int? = null,
    @SerializedName("inactiveUsers")
    val inactiveUsers: Int? = null,
    @SerializedName("isCertified")
    val isCertified: Boolean? = null,
    @SerializedName("onlineOrderBalance")
    val onlineOrderBalance: Double? = null,
    @SerializedName("parentName")
    val parentName: String? = null,
    @SerializedName("repeater")
    val repeater: String? = null,
    @SerializedName("stateName")
    val stateName: String? = null,
    @SerializedName("subAffiliates")
    val subAffiliates: Int? = null,
    @SerializedName("testUsers")
    val testUsers: Int? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("vlanActiveUsers")
    val vlanActiveUsers: Int? = null,
    @SerializedName("vlanId")
    val vlanId: String? = null,
)
