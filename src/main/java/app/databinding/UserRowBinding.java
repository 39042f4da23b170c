/*
 * Abstract binding for the row_user_list layout. It exposes the row's avatar, name, balance,
 * prepaid label, and status and online icons. It also holds a user and a users listener, which
 * concrete subclasses set through the abstract setters; inflate and inflateInternal create it from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.customViews.PrepaidText;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.User;

public abstract class UserRowBinding extends ViewDataBinding {

    public abstract void setListener(@Nullable final OnUsersListener listener);

    public abstract void setUser(@Nullable final User user);


    // binding items
    public final AvatarView avatarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView statusIcon;
    public final PrepaidText prepaidText;
    @NonNull
    public final android.widget.ImageView onlineIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView balanceText;

    // variables
    @Nullable
    protected OnUsersListener listener;
    @Nullable
    protected User user;


    /**
     * Stores the views in the order given, so a subclass must pass them in exactly this parameter
     * order or the fields will point at the wrong views.
     */
    protected UserRowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AvatarView avatarView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView statusIcon, PrepaidText prepaidText, android.widget.ImageView onlineIcon, TextView nameText, TextView balanceText) {
        super(bindingComponent, root , localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.prepaidText = prepaidText;
        this.onlineIcon = onlineIcon;
        this.nameText = nameText;
        this.balanceText = balanceText;
    }

    @NonNull
    public static UserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserRowBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The result type is inferred from this method, so the layout's generated binding must be
        // a UserRowBinding or the cast fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_user_list,
                parent, attachToParent, dataBindingComponent);
    }
}
