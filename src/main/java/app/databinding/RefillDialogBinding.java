/*
 * Abstract binding for the sheet_refill_dialog layout. It exposes the message text and three
 * variables: a deposit view model, a refill listener and a user object. Each variable is set
 * through an abstract setter that a concrete subclass implements, and inflate builds the binding
 * with the default component.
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

import app.deposit2.DepositViewModel;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnRefillListener;
import com.elbetra.resellers.domain.responses.users.UserObject;

public abstract class RefillDialogBinding extends ViewDataBinding {

    // binding items

    @NonNull
    public final TextView messageText;

    // variables
    @Nullable
    protected DepositViewModel viewModel;
    @Nullable
    protected OnRefillListener listener;
    @Nullable
    protected UserObject userObject;

    public abstract void setListener(@Nullable final OnRefillListener listener);

    public abstract void setUserObject(@Nullable final UserObject userObject);

    /**
     * Stores only the message view; the three variable fields stay null until their setters run.
     */
    protected RefillDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView messageText) {
        super(bindingComponent, root , localFieldCount);
        this.messageText = messageText;
    }

    @NonNull
    public static RefillDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefillDialogBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The generic inflateInternal infers its return type from this method. If the layout's
        // generated binding were not a RefillDialogBinding, the cast would throw a
        // ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_refill_dialog,
                parent, attachToParent, dataBindingComponent);
    }

    public abstract void setViewModel(@Nullable final DepositViewModel viewModel);
}
