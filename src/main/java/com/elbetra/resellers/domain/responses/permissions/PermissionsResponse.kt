/*
 * Gson reads the top-level permissions JSON into this class, and each key holds a nested object
 * that becomes its own permission class from this package.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a group absent from the response stays null and callers must
 * null-check it before reading its flags.
 */
data class PermissionsResponse(
  @SerializedName("affiliatePermission") val affiliatePermission: AffiliatePermission? = null,

  @SerializedName("globalPermission") val globalPermission: GlobalPermission? = null,

  @SerializedName("invoicesPermission") val invoicesPermission: InvoicesPermission? = null,

  @SerializedName("ordersPermission") val ordersPermission: OrdersPermission? = null,

  @SerializedName("prepaidCardsPermission") val prepaidCardsPermission: PrepaidCardsPermission? = null,

  @SerializedName("reportsPermission") val reportsPermission: ReportsPermission? = null,

  @SerializedName("ticketsPermission") val ticketsPermission: TicketsPermission? = null,

  @SerializedName("transactionsPermission") val transactionsPermission: TransactionsPermission? = null,

  @SerializedName("transferBalancePermission") val transferBalancePermission: TransferBalancePermission? = null,

  @SerializedName("usersPermission") val usersPermission: UsersPermission? = null
)
