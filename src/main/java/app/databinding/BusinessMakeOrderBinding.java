/*
 * Gives the make-order screen typed access to its twelve views and a MakeOrderViewModel variable,
 * and inflates the fragment layout through the data binding library. The concrete subclass decides
 * which views read from the view model once setViewModel is called. The two inflate overloads
 * differ only in whether the default binding component is used, and both return the binding whose
 * root view the caller shows.
 */
package app.databinding;

import android.view.View;

public abstract class BusinessMakeOrderBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.Button submitButton;
    public final android.view.View divider;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView statusText;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final android.widget.TextView emptyLabel;
    public final android.widget.TextView footerText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected app.makeorder.MakeOrderViewModel mViewModel;

    protected BusinessMakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.Button submitButton
        , android.view.View divider
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView summaryText
        , android.widget.TextView totalText
        , android.widget.TextView statusText
        , androidx.recyclerview.widget.RecyclerView itemsList
        , android.widget.TextView emptyLabel
        , android.widget.TextView footerText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.itemsList = itemsList;
        this.emptyLabel = emptyLabel;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the concrete binding for fragment_business_make_order, which stores the model
     * for its binding expressions.
     */
    public abstract void setViewModel(app.makeorder.MakeOrderViewModel viewModel);
    public static BusinessMakeOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessMakeOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot keep their LayoutInflater meaning. With false, the view gets
        // layout params from root but is not added to it, so the caller can return or add it.
        return ((BusinessMakeOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.fragment_business_make_order, root, attachToRoot, component));
    }
}
