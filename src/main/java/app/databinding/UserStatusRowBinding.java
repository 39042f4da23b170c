/*
 * Declares a row binding with a ConstraintLayout, a divider and a radio button, and leaves
 * setModel to a subclass that binds a SublistModel. Both inflate overloads build
 * R.layout.row_user_status_parent through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.SublistModel;

public abstract class UserStatusRowBinding extends ViewDataBinding {

    public final ConstraintLayout rowLayout;
    public final View divider;
    public final RadioButton selectionRadio;
    protected SublistModel model;
    protected UserStatusRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rowLayout
        , View divider
        , RadioButton selectionRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.divider = divider;
        this.selectionRadio = selectionRadio;
    }
    public abstract void setModel(SublistModel model);

    public static UserStatusRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserStatusRowBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with a null parent and not attached, so the caller must add the returned root
        // to a container itself, and the root's layout_ attributes have no parent to resolve
        // against.
        return (UserStatusRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_user_status_parent, null, false, component);
    }
}
