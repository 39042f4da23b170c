/*
 * Approved card entry read by Gson; identifier, password and serial number stay null when absent
 * from JSON.
 */
package com.elbetra.resellers.domain.responses.business.orders

import com.google.gson.annotations.SerializedName

data class ApprovedCard(
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("serialNumber") val serialNumber: Int? = null
)
