/*
 * Holds one affiliate's record as a mutable data class: its id, name and index, its place in the
 * hierarchy through parent name, parent index and level, a set of permission flags, and a creation
 * date kept as a string.
 */
package com.elbetra.resellers.domain

data class Affiliate(
    var affiliateId: Int,
    var affiliateName: String,
    var parentAffiliateName: String,
    var affiliateIndex: Int,
    var affiliateLevel: String,
    var affiliateTypeID: Int,
    var affiliateType: Int,
    var showBalance: Boolean,
    var canEditSubPrices: Boolean,
    var testUsersAvalilable: Int,
    var showIndirectSubAffiliates: Boolean,
    var parentIndex: Int,
    var stateIndex: Int,
    var cardsPricesCurrencyType: Int,
    var canEditUsersAffiliate: Boolean,
    var canChangeSubPasswords: Boolean,
    var disableMAX: Boolean,
    var disableTicket: Boolean,
    var specialAccountOnly: Boolean,
    var canEditAffiliatesParent: Boolean,
    var canHideCardTypes: Boolean,
    var createDate: String
) {

    /**
     * Builds a record from id, name and index alone. The parent name, level and create date are
     * set to empty strings, every other Int to 0, and every Boolean flag to true.
     */
    constructor(
        affiliateId: Int,
        name: String,
        affiliateIndex: Int
    ) : this(
        affiliateId,
        name,
        "",
        affiliateIndex,
        "",
        0,
        0,
        true,
        true,
        0,
        true,
        0,
        0,
        0,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        ""
    )

}
