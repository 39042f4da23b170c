/*
 * Gives a date sheet typed access to its nine views, among them cancel and confirm buttons, plus
 * one OnClickListener variable. The constructor only stores the views; a concrete subclass maps
 * them from the inflated layout and decides which views get the listener when setClickListener is
 * called. Both inflate overloads reach inflateInternal with the sheet_user_date layout.
 */
package app.databinding;

import android.view.View;

public abstract class UserDateSheetBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button cancelButton;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView startDateLabel;
    public final android.widget.TextView endDateLabel;
    public final android.widget.TextView dateText;
    public final android.view.View divider;
    public final android.widget.TextView valueText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView actionText;
    // variables
    protected android.view.View.OnClickListener mClickListener;

    protected UserDateSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button confirmButton
        , android.widget.TextView startDateLabel
        , android.widget.TextView endDateLabel
        , android.widget.TextView dateText
        , android.view.View divider
        , android.widget.TextView valueText
        , android.widget.TextView labelText
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.startDateLabel = startDateLabel;
        this.endDateLabel = endDateLabel;
        this.dateText = dateText;
        this.divider = divider;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionText = actionText;
    }
    /**
     * Implemented by the concrete binding, which attaches the listener to the views its layout
     * names.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public static UserDateSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserDateSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: with true the sheet is added to
        // root, and root's layout params apply.
        return ((UserDateSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.sheet_user_date, root, attachToRoot, component));
    }
}
