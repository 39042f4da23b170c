/*
 * Gives direct access to the input field and label of an editable value view. The class declares
 * no variables or setters, so callers read and write the two views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditIqBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.TextView label;

    protected EditIqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText input, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.label = label;
    }

    /**
     * Delegates to the overload below with the default binding component; that overload inflates
     * the layout and casts the result.
     */
    @NonNull
    public static EditIqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditIqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EditIqBinding) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.view_edit_iq, root, attachToRoot, component);
    }

}
