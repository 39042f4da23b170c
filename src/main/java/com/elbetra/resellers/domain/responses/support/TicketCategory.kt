/*
 * Describes a tree of ticket categories in which each node may nest subCategories of its own type,
 * and every JSON field may be null.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName as JsonName

data class TicketCategory(
    @JsonName("canOpenTicket") val canOpenTicket: Boolean?,
    @JsonName("department") val department: Department?,
    @JsonName("id") val id: Int?,
    @JsonName("name") val name: String?,
    @JsonName("departmentName") val departmentName: String?,
    @JsonName("departmentId") val departmentId: Int?,
    @JsonName("subCategories") val subCategories: List<TicketCategory>?,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copied node starts
     * collapsed.
     */
    var isExpanded = false
}
