/*
 * Abstract binding for the change-account fragment layout, keeping final references to its app
 * bar, coordinator, progress bar, list, title and toolbar. The static inflate methods are the way
 * in: the three-argument form supplies the default binding component and delegates to the
 * four-argument form. That form inflates the layout resource and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;

import ui.accounts.ChangeAccountViewModel;

public abstract class ChangeAccountBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Nothing in this class assigns or reads it, so it stays null unless a subclass sets it.
     */
    protected ChangeAccountViewModel mViewModel;

    protected ChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinator
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , TextView titleText
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ChangeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers avoid the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if inflateInternal returns a binding of this type for
        // fragment_change_account. With attachToRoot true the inflated view is added to root; with
        // false, root only supplies layout params.
        return (ChangeAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_account, root, attachToRoot, bindingComponent);
    }
}
