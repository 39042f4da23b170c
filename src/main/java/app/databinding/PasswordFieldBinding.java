/*
 * Abstract binding for a password field that holds the input, the visibility toggle and the
 * divider. Its static factories inflate view_password_field and return the result typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public abstract class PasswordFieldBinding extends ViewDataBinding {

    public final EditText passwordInput;
    public final ImageView visibilityToggle;
    public final View divider;

    protected PasswordFieldBinding(Object bindingComponent, View view, int i, EditText passwordInput, ImageView visibilityToggle, View divider) {
        super(bindingComponent, view, i);
        this.passwordInput = passwordInput;
        this.visibilityToggle = visibilityToggle;
        this.divider = divider;
    }

    /**
     * Passes the process-wide default binding component, so a caller needing a different component
     * has to use inflateWithComponent directly.
     */
    public static PasswordFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordFieldBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on view_password_field being bound to a subclass of this type;
        // attachToRoot decides whether the inflated view is added to root.
        return (PasswordFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_password_field, root, attachToRoot, bindingComponent);
    }

}
