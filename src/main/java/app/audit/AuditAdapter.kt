package app.audit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.affiliate.Audit

/**
 * The audit log rows (row_audit), each bound to its Audit and to the filter listener.
 */
class AuditAdapter(items: List<Audit>, listener: AuditFilterListener) : BindingAdapter<Audit>(items, listener) {

    /** The number of entries the server counts for the current filters. */
    var total = 0
        private set

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.row_audit, parent, false)

    fun setTotal(total: Int) {
        this.total = total
    }
}
