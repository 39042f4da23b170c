/*
 * Holds the main affiliate and company logo strings, read from same-named JSON keys.
 */
package com.elbetra.resellers.domain.responses.dashboard

import com.google.gson.annotations.SerializedName as JsonName

data class CompanyAffiliate(
    @JsonName("mainAffiliate")
    var mainAffiliate: String,
    @JsonName("companyLogo")
    var companyLogo: String
)
