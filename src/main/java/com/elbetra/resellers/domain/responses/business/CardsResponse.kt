/*
 * Holds one card entry that Gson decodes from JSON, with each field bound through @SerializedName
 * to the key of the same spelling. Because every constructor parameter has a default, Kotlin emits
 * a no-argument constructor, so keys missing from the JSON keep those defaults: -1 for the id and
 * index, empty strings, false flags and null prices.
 */
package com.elbetra.resellers.domain.responses.business

import com.google.gson.annotations.SerializedName

/**
 * All fields are var, so a parsed instance can be edited in place.
 */
data class CardsResponse(
    @SerializedName("accountId")
    var accountId: Int = -1,
    @SerializedName("accountDescription")
    var accountDescription: String = "",
    @SerializedName("accountName")
    var accountName: String = "",
    @SerializedName("accountImagePath")
    var accountImagePath: String = "",
    @SerializedName("isMax")
    var isMax: Boolean = false,
    @SerializedName("accountIndex")
    var accountIndex: Int = -1,
    @SerializedName("isCustomPrice")
    var isCustomPrice: Boolean = false,
    @SerializedName("defaultAccountPrice")
    var defaultAccountPrice: ValueSign? = null,
    @SerializedName("accountPrice")
    var accountPrice: ValueSign? = null,
    @SerializedName("maxMyTowerAccountPrice")
    var maxMyTowerAccountPrice: ValueSign? = null,
    @SerializedName("maxNotTowerAccountPrice")
    var maxNotTowerAccountPrice: ValueSign? = null,
    @SerializedName("defaultEndUserAccountPrice")
    var defaultEndUserAccountPrice: ValueSign? = null,
    @SerializedName("sellingEndUserAccountPrice")
    var sellingEndUserAccountPrice: ValueSign? = null,
    @SerializedName("maximumEndUserPrice")
    var maximumEndUserPrice: ValueSign? = null,
    @SerializedName("minimumEndUserPrice")
    var minimumEndUserPrice: ValueSign? = null,
    @SerializedName("accountVisibleToEndUser")
    var accountVisibleToEndUser: Boolean = false,
)
