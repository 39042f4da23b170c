/*
 * Wraps the CardsResponse list that Gson reads from the JSON key "value".
 */
package com.elbetra.resellers.domain.responses.business

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class CardList(
        @SerializedName("value")
        var value: ArrayList<CardsResponse>
)
