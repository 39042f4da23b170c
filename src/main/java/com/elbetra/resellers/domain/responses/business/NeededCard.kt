/*
 * Carries one card entry decoded from JSON with every field nullable, and offers the cost as a
 * whole number.
 */
package com.elbetra.resellers.domain.responses.business

import com.google.gson.annotations.SerializedName

data class NeededCard(
    @SerializedName("accountIndex")
    val accountIndex: Int?=null,
    @SerializedName("accountCost")
    val accountCost: Double?=null,
    @SerializedName("accountImagePath")
    val accountImagePath: String?=null,
    @SerializedName("accountName")
    val accountName: String?=null,
    @SerializedName("available")
    val available: Int?=null,
    @SerializedName("count")
    val count: Int?=null,
    @SerializedName("needed")
    val needed: Int?=null
){
    /**
     * Truncates toward zero, so 12.9 gives 12, and a null cost gives 0.
     */
    fun getAccountCostValue(): Int{return (accountCost?.toInt() ?: 0)}
}
