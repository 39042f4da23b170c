package com.elbetra.resellers.domain.responses.permissions

import oe.c_2

/**
 * Every group defaults to null, so a whole area can be absent while others are present. Reading a
 * flag needs two null checks, on the group and on the flag.
 */
data class PermissionsResponse(
  @c_2("affiliatePermission") val affiliatePermission: AffiliatePermission? = null,

  @c_2("globalPermission") val globalPermission: GlobalPermission? = null,

  @c_2("invoicesPermission") val invoicesPermission: InvoicesPermission? = null,

  @c_2("ordersPermission") val ordersPermission: OrdersPermission? = null,

  @c_2("prepaidCardsPermission") val prepaidCardsPermission: PrepaidCardsPermission? = null,

  @c_2("reportsPermission") val reportsPermission: ReportsPermission? = null,

  @c_2("ticketsPermission") val ticketsPermission: TicketsPermission? = null,

  @c_2("transactionsPermission") val transactionsPermission: TransactionsPermission? = null,

  @c_2("transferBalancePermission") val transferBalancePermission: TransferBalancePermission? = null,

  @c_2("usersPermission") val usersPermission: UsersPermission? = null
)
