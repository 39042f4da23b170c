/*
 * Abstract binding for an account row that holds a single CheckedTextView. The account is supplied
 * through setAccount, which subclasses implement, and is kept in mAccount. The static inflate
 * methods build the binding from the row_change_account layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.Account;

public abstract class RowChangeAccountBinding extends ViewDataBinding  {

    @NonNull
    public final CheckedTextView accountCheck;

    @Bindable
    protected Account mAccount;

    protected RowChangeAccountBinding(Object bindingComponent, @NonNull View root, int localFieldCount,   CheckedTextView accountCheck) {
        super(bindingComponent, root, localFieldCount);
        this.accountCheck = accountCheck;
    }

    public abstract void setAccount(@Nullable Account account);

    
    @NonNull
    public static RowChangeAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's app-wide default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowChangeAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,   ViewGroup root,   boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if this layout's binding is this class or a subclass of it;
        // otherwise it throws ClassCastException.
        return (RowChangeAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_change_account, root, attachToRoot, bindingComponent);
    }

}
