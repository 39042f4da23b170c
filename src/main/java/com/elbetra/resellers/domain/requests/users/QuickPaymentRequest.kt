/*
 * Wraps a single user index that Gson serializes under the key UserIndex.
 */
package com.elbetra.resellers.domain.requests.users

import com.google.gson.annotations.SerializedName

data class QuickPaymentRequest(@SerializedName("UserIndex") var userIndex: Int)
