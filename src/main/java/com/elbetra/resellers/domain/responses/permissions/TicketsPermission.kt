/*
 * Holds ticket permission flags that Gson reads from JSON, each one keyed by its serialized name.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its flag null rather than false.
 */
data class TicketsPermission(
    @SerializedName("canClose")
    val canClose: Boolean? = null,
    @SerializedName("canCreate")
    val canCreate: Boolean? = null,
    @SerializedName("canRespond")
    val canRespond: Boolean? = null,
    @SerializedName("canView")
    val canView: Boolean? = null
)
