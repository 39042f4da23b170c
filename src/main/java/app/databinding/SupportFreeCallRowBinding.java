/*
 * Exposes the views of a support row with a call button, and holds an OnValueListener variable for
 * the concrete binding to wire up. Inflation goes through inflateInternal, which returns the
 * binding class registered for the row layout.
 */
package app.databinding;

import android.view.View;

public abstract class SupportFreeCallRowBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton callButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.view.View divider;
    // variables
    protected com.elbetra.resellers.domain.interfaces.OnValueListener mValueListener;

    protected SupportFreeCallRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton callButton
        , android.widget.TextView titleText
        , android.widget.TextView descriptionText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
    /**
     * Implemented by the concrete binding for row_support_free_call.
     */
    public abstract void setValueListener(com.elbetra.resellers.domain.interfaces.OnValueListener valueListener);
    public static SupportFreeCallRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SupportFreeCallRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the row takes its layout params from root but is not added to
        // it.
        return ((SupportFreeCallRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.row_support_free_call, root, attachToRoot, component));
    }
}
