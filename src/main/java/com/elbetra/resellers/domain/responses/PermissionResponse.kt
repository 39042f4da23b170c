/*
 * Groups permission settings by area. Gson reads each map from the JSON key named after its field.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

/**
 * Only ticketsPermission maps names to Boolean values. The other nine maps hold String values, so
 * callers must read them differently. Each map defaults to null when its key is missing.
 */
data class PermissionResponse(
    @SerializedName("ticketsPermission")
    var ticketsPermission: Map<String, Boolean>? = null,
    @SerializedName("usersPermission")
    var usersPermission: Map<String, String>? = null,
    @SerializedName("affiliatePermission")
    var affiliatePermission: Map<String, String>? = null,
    @SerializedName("globalPermission")
    var globalPermission: Map<String, String>? = null,
    @SerializedName("prepaidCardsPermission")
    var prepaidCardsPermission: Map<String, String>? = null,
    @SerializedName("transactionsPermission")
    var transactionsPermission: Map<String, String>? = null,
    @SerializedName("ordersPermission")
    var ordersPermission: Map<String, String>? = null,
    @SerializedName("reportsPermission")
    var reportsPermission: Map<String, String>? = null,
    @SerializedName("invoicesPermission")
    var invoicesPermission: Map<String, String>? = null,
    @SerializedName("transferBalancePermission")
    var transferBalancePermission: Map<String, String>? = null
)
