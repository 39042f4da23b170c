/*
 * Exposes the button and label of a completed-session row, together with a value listener that a
 * concrete subclass receives through setListener. Rows are created with inflate, which uses the
 * default binding component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CompletedSessionRowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final android.widget.TextView label;

    /**
     * Nothing in this class assigns the listener; it is protected so the subclass's bindings can
     * read it.
     */
    protected com.elbetra.resellers.domain.interfaces.OnValueListener mListener;

    protected CompletedSessionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton button, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }

    public abstract void setListener(@Nullable com.elbetra.resellers.domain.interfaces.OnValueListener listener);

    @NonNull
    public static CompletedSessionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompletedSessionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and attach flag straight through, so with attachToRoot false the row
        // comes back unattached.
        return (CompletedSessionRowBinding) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.row_users_completed_session, root, attachToRoot, component);
    }

}
