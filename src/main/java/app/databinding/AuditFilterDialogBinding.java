/*
 * Holds typed references to the thirteen views of the audit filter dialog layout and inflates that
 * layout through the data binding library. The constructor only stores the views it is given; a
 * concrete subclass supplies them after mapping the inflated layout. Both inflate overloads end in
 * inflateInternal, which returns the binding class registered for this layout resource.
 */
package app.databinding;

import android.view.View;

public abstract class AuditFilterDialogBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.EditText searchInput;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView startDateText;
    public final android.widget.TextView endDateText;
    public final android.widget.TextView resultText;
    public final android.view.View divider;
    public final android.widget.TextView labelStart;
    public final android.widget.TextView labelEnd;
    public final android.widget.TextView labelStatus;
    public final android.widget.TextView labelAction;

    protected AuditFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.EditText searchInput
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.TextView startDateText
        , android.widget.TextView endDateText
        , android.widget.TextView resultText
        , android.view.View divider
        , android.widget.TextView labelStart
        , android.widget.TextView labelEnd
        , android.widget.TextView labelStatus
        , android.widget.TextView labelAction
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.guideline = guideline;
        this.iconView = iconView;
        this.titleText = titleText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.resultText = resultText;
        this.divider = divider;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
        this.labelStatus = labelStatus;
        this.labelAction = labelAction;
    }
    public static AuditFilterDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component set with DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuditFilterDialogBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passing no parent and false inflates the view detached, so the caller, such as a dialog,
        // must attach the root itself. The cast holds only because this layout resource is bound
        // to this class.
        return ((AuditFilterDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.dialog_filter_audit, null, false, component));
    }
}
