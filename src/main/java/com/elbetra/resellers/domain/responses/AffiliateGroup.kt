/*
 * Holds one affiliate's deposit balance, test credit and user counts as Gson reads them from JSON,
 * with every field defaulting to an empty string or zero.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

/**
 * getDepositBalanceValue truncates toward zero, so a depositBalance of 12.9 gives 12 and -3.7
 * gives -3.
 */
data class AffiliateGroup(
    @SerializedName("affiliateName") var affiliateName: String = "",
    @SerializedName("affiliateHierarchy") var affiliateHierarchy: String = "",
    @SerializedName("depositBalance") var depositBalance: Double = 0.0,
    @SerializedName("testsCredit") var testsCredit: Int = 0,
    @SerializedName("activeUsers") var activeUsers: Int = 0,
    @SerializedName("online") var online: Int = 0,
    @SerializedName("offline") var offline: Int = 0
) {
    // Función auxiliar para devolver el valor de depositBalance como entero si lo necesitas.
    fun getDepositBalanceValue(): Int = depositBalance.toInt()
}
