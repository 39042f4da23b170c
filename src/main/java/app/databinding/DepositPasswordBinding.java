/*
 * Gives typed access to the views of the deposit password dialog layout: a password field, title
 * and message labels, cancel and confirm buttons, and two divider lines. It declares no binding
 * variables, so a subclass only supplies the views through the constructor, and callers create it
 * through inflate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public abstract class DepositPasswordBinding extends ViewDataBinding {
    public final android.widget.TextView buttonCancel;
    public final android.widget.TextView buttonConfirm;
    public final android.widget.EditText editPassword;
    public final android.widget.TextView labelMessage;
    public final android.widget.TextView labelTitle;
    public final android.view.View lineConfirm;
    public final android.view.View lineEdit;

    /**
     * Views are passed by position. Both buttons and both labels are TextViews, so swapping them
     * in a subclass call would compile yet wire each field to the wrong view.
     */
    protected DepositPasswordBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView buttonCancel,
        android.widget.TextView buttonConfirm,
        android.widget.EditText editPassword,
        android.widget.TextView labelMessage,
        android.widget.TextView labelTitle,
        android.view.View lineConfirm,
        android.view.View lineEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.editPassword = editPassword;
        this.labelMessage = labelMessage;
        this.labelTitle = labelTitle;
        this.lineConfirm = lineConfirm;
        this.lineEdit = lineEdit;
    }
    @NonNull
    public static DepositPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DepositPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts inflateInternal's result for dialog_deposit_password; with a null root and
        // attachToRoot false, the inflated views come back unattached.
        return (DepositPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deposit_password, root, attachToRoot, bindingComponent);
    }
}
