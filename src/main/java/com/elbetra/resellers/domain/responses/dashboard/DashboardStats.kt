/*
 * Holds one dashboard statistic with its sort order, label, raw and formatted value, and display
 * hints.
 */
package com.elbetra.resellers.domain.responses.dashboard

data class DashboardStats(
    var sortIndex: Int,
    var itemName: String,
    var itemValue: Int,
    var formattedValue: String,
    var viewType: String,
    var filterValue: String,
    var itemColor: String
)
