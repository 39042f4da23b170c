/*
 * Holds optional serial, affiliate type, target affiliate and item count values, made parcelable
 * by the Parcelize plugin, and turns them into a request map.
 */
package com.elbetra.resellers.domain.requests.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeRequest(
    var startSerial: String? = null,
    var affiliateTypeId: Int? = null,
    var targetAffiliate: Int? = null,
    var itemsCount: Int? = null
) : Parcelable {
    /**
     * Only non-null fields become entries, so an all-null request yields an empty map, and the
     * capitalized keys differ from the property names.
     */
    fun toMap(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            if (startSerial != null)
                put("StartSerial", startSerial!!)
            if (affiliateTypeId != null)
                put("AffiliateTypeID", affiliateTypeId!!)
            if (targetAffiliate != null)
                put("TargetAffiliate", targetAffiliate!!)
            if (itemsCount != null)
                put("ItemsCount", itemsCount!!)
        }
    }
}
