/*
 * Holds the views of one filter-list row, a radio button with a divider, plus a SelectableItem and
 * a SelectionListener variable that the concrete binding reads. Because inflation passes no
 * parent, the returned row is detached.
 */
package app.databinding;

import android.view.View;

public abstract class UserListFilterRowBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View divider;
    public final android.widget.RadioButton radioButton;
    // variables
    protected app.dialogs.SelectableItem mFilterItem;
    /**
     * Null until setFilterCallback is called; this abstract class never reads either variable.
     */
    protected app.dialogs.SelectionListener mFilterCallback;

    protected UserListFilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View divider
        , android.widget.RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.radioButton = radioButton;
    }
    public abstract void setFilterItem(app.dialogs.SelectableItem filterItem);
    public abstract void setFilterCallback(app.dialogs.SelectionListener filterCallback);
    public static UserListFilterRowBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserListFilterRowBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // root is null and attachToRoot is false, so the row is created without parent layout
        // params, and the caller that adds it must supply them.
        return ((UserListFilterRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.row_user_list_filter, null, false, component));
    }
}
