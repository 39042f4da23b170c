package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

/**
 * Binding for the deposit password dialog. It holds only view references and has no variables.
 */
public abstract class DepositPasswordBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.EditText passwordInput;
    public final android.widget.TextView errorText;
    public final android.widget.TextView hintText;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;

    protected DepositPasswordBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText,
        android.widget.EditText passwordInput,
        android.widget.TextView errorText,
        android.widget.TextView hintText,
        android.view.View topDivider,
        android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.hintText = hintText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    @NonNull
    public static DepositPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DepositPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_deposit_password. The cast requires that layout's generated binding to
        // subclass this type.
        return (DepositPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deposit_password, root, attachToRoot, bindingComponent);
    }
}
