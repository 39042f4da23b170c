/*
 * Describes a rating question by id and name, with integer min and max bounds and a Double steps
 * value.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

data class RateQuestion(
    @SerializedName("id")
    var id: Int,
    @SerializedName("min")
    var min: Int,
    @SerializedName("max")
    var max: Int,
    @SerializedName("steps")
    var steps: Double,
    @SerializedName("name")
    var name: String
)
