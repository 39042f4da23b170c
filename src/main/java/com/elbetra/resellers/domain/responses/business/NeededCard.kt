package com.elbetra.resellers.domain.responses.business

import oe.c_2

data class NeededCard(
    @c_2("accountIndex")
    val accountIndex: Int?=null,
    @c_2("accountCost")
    val accountCost: Double?=null,
    @c_2("accountImagePath")
    val accountImagePath: String?=null,
    @c_2("accountName")
    val accountName: String?=null,
    @c_2("available")
    val available: Int?=null,
    @c_2("count")
    val count: Int?=null,
    @c_2("needed")
    val needed: Int?=null
){
    /**
     * Truncates toward zero, so a cost of 12.9 gives 12 and -3.7 gives -3. A missing cost gives 0,
     * which looks the same as a real zero cost.
     */
    fun getAccountCostValue(): Int{return (accountCost?.toInt() ?: 0)}
}
