/*
 * Holds the views of the dialog_message layout as public final fields. A generated subclass fills
 * them through the protected constructor with views it mapped. The two inflate methods are the
 * entry points, and the shorter one passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public abstract class DialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView messageLabel;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView cancelButton;

    /**
     * The view parameters come in a different order than the fields are declared, so a subclass
     * must pass each view in this parameter order.
     */
    protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView okButton, TextView messageLabel, TextView titleLabel, View divider, View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.messageLabel = messageLabel;
        this.titleLabel = titleLabel;
        this.divider = divider;
        this.container = container;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_message and casts the result. The cast holds only if that
        // layout's generated binding class extends this one.
        return (DialogMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
    }
}
