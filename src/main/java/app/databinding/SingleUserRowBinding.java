/*
 * Abstract binding for a single-user row that exposes an avatar, a root layout and a name view,
 * and carries a dashboard listener and a user object as variables. A subclass implements both
 * setters. Both inflate overloads pass a null parent, so the row is always inflated detached.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleUserRowBinding extends ViewDataBinding {
    public final com.elbetra.resellers.customViews.AvatarView avatar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView nameText;
    // variables
    protected com.elbetra.resellers.domain.interfaces.OnDashboardListener dashboardListener;
    protected com.elbetra.resellers.domain.responses.users.UserObject user;

    protected SingleUserRowBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.elbetra.resellers.customViews.AvatarView avatar,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
    public abstract void setDashboardListener(@Nullable com.elbetra.resellers.domain.interfaces.OnDashboardListener DashboardListener);
    public abstract void setUser(@Nullable com.elbetra.resellers.domain.responses.users.UserObject User);
    @NonNull
    public static SingleUserRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleUserRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the parent is null, no parent layout params are applied; the caller has to add
        // the root view to a container and give it layout params.
        return (SingleUserRowBinding)ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.row_single_user, null, false, bindingComponent);
    }
}
