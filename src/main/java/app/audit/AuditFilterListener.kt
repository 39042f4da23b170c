package app.audit

import app.ui.base.ItemHandler
import com.elbetra.resellers.domain.responses.affiliate.Audit

/**
 * Clicks on the filter chips of the audit list header: event, sub-event and the date/type filter.
 */
interface AuditFilterListener : ItemHandler<Audit> {
    fun openEventDialog()
    fun openSubEventDialog()
    fun openFilterDialog()
}
