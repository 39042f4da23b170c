package com.elbetra.resellers.domain.responses.business

import oe.c_2

/**
 * Every field has a default, so a response that omits a key keeps -1 for the ids and index, an
 * empty string, false, or a null price. Callers must treat -1 as "not sent" rather than a real id
 * or index, and null-check each ValueSign price before use.
 */
data class CardsResponse(
    @c_2("accountId")
    var accountId: Int = -1,
    @c_2("accountDescription")
    var accountDescription: String = "",
    @c_2("accountName")
    var accountName: String = "",
    @c_2("accountImagePath")
    var accountImagePath: String = "",
    @c_2("isMax")
    var isMax: Boolean = false,
    @c_2("accountIndex")
    var accountIndex: Int = -1,
    @c_2("isCustomPrice")
    var isCustomPrice: Boolean = false,
    @c_2("defaultAccountPrice")
    var defaultAccountPrice: ValueSign? = null,
    @c_2("accountPrice")
    var accountPrice: ValueSign? = null,
    @c_2("maxMyTowerAccountPrice")
    var maxMyTowerAccountPrice: ValueSign? = null,
    @c_2("maxNotTowerAccountPrice")
    var maxNotTowerAccountPrice: ValueSign? = null,
    @c_2("defaultEndUserAccountPrice")
    var defaultEndUserAccountPrice: ValueSign? = null,
    @c_2("sellingEndUserAccountPrice")
    var sellingEndUserAccountPrice: ValueSign? = null,
    @c_2("maximumEndUserPrice")
    var maximumEndUserPrice: ValueSign? = null,
    @c_2("minimumEndUserPrice")
    var minimumEndUserPrice: ValueSign? = null,
    @c_2("accountVisibleToEndUser")
    var accountVisibleToEndUser: Boolean = false,
)
