package app.audit

/**
 * The audit log screen as seen by AuditViewModel: the view model asks it to open or close the
 * pickers and passes on the total count of entries.
 */
interface AuditView {
    fun showEventDialog()
    fun showSubEventDialog()
    fun showFilterDialog()
    fun dismissEventDialog()
    fun dismissSubEventDialog()
    fun updateTotal(total: Int)
}
