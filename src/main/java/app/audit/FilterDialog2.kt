package app.audit

import com.elbetra.resellers.domain.DateFilter

/**
 * The audit filter dialog (layout dialog_filter_audit); it hands the chosen event type and date
 * range to its FilterListener.
 */
class FilterDialog2 {

    interface FilterListener {
        fun applyFilters(eventType: String?, startDate: DateFilter?, endDate: DateFilter?)
    }
}
