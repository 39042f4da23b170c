/*
 * Wraps tickets Gson reads from the JSON "itemsList" array; c_2 aliases SerializedName.
 */
package com.elbetra.resellers.domain.responses

import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as c_2

data class UpdatedTicketResponse(
    @c_2("itemsList")
    var items: ArrayList<UpdatedTicket>
)
