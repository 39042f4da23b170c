/*
 * Holds direct references to the views of one audit card layout, so a concrete subclass can write
 * bound values into them without looking views up by id. A subclass passes each view into the
 * constructor once, and the fields stay final for the life of the binding. The two protected model
 * fields carry the view model and the audit record. No inflate helper is declared here, so
 * instances come only through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.responses.affiliate.Audit;
import app.audit.AuditViewModel;

/**
 * Abstract because it implements none of the ViewDataBinding binding methods. hasPendingBindings,
 * executeBindings and the rest must come from a subclass.
 */
public abstract class AffiliateAuditBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final View divider;
    @NonNull
    public final View titleRow;
    @NonNull
    public final View dateRow;
    @NonNull
    public final View amountRow;
    @NonNull
    public final View statusRow;
    @NonNull
    public final View footerRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView payerText;
    @NonNull
    public final TextView payeeText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView referenceText;
    /**
     * Both start null, and nothing in this class assigns or reads them. Only a subclass gives them
     * values.
     */
    protected AuditViewModel mViewModel;
    protected Audit mAudit;

    protected AffiliateAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardRoot
        , View divider
        , View titleRow
        , View dateRow
        , View amountRow
        , View statusRow
        , View footerRow
        , TextView titleText
        , TextView dateText
        , TextView amountText
        , TextView statusText
        , TextView typeText
        , TextView idText
        , TextView payerText
        , TextView payeeText
        , TextView noteText
        , TextView feeText
        , TextView totalText
        , TextView balanceText
        , TextView referenceText
    ) {
        // The parent constructor must run first. Its local field count sets how many observable
        // fields the binding can track. The view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.divider = divider;
        this.titleRow = titleRow;
        this.dateRow = dateRow;
        this.amountRow = amountRow;
        this.statusRow = statusRow;
        this.footerRow = footerRow;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.idText = idText;
        this.payerText = payerText;
        this.payeeText = payeeText;
        this.noteText = noteText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.referenceText = referenceText;
    }
}
