package app.audit

/**
 * Clicks on the filter chips of the audit list header: event, sub-event and the date/type filter.
 */
interface AuditFilterListener {
    fun openEventDialog()
    fun openSubEventDialog()
    fun openFilterDialog()
}
