/*
 * Holds the user-management permission flags that Gson reads from JSON, with one nullable Boolean
 * per key.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * which leaves missing keys null; callers decide whether null counts as denied.
 */
data class UsersPermission(
    @SerializedName("canCreate")
    val canCreate: Boolean? = null,
    @SerializedName("canCreateTestUsers")
    val canCreateTestUsers: Boolean? = null,
    @SerializedName("canDelete")
    val canDelete: Boolean? = null,
    @SerializedName("canPerformUsersActions")
    val canPerformUsersActions: Boolean? = null,
    @SerializedName("canSkipCustomerCreation")
    val canSkipCustomerCreation: Boolean? = null,
    @SerializedName("canUpdate")
    val canUpdate: Boolean? = null,
    @SerializedName("canView")
    val canView: Boolean? = null
)
