/*
 * Abstract binding for one row of a users error list, holding an icon and four text views for a
 * UsersError. It is created through the static inflate methods from R.layout.row_users_error_list.
 * The error and its UserErrorListener are handed in through the abstract setters; mUsersError and
 * mListener are the fields declared for them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.users.UserErrorListener;
import com.elbetra.resellers.domain.responses.users.UsersError;

public abstract class UsersErrorRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView errorCode;
    @NonNull
    public final TextView errorTime;
    /**
     * Both stay null until setter implementations assign them.
     */
    protected UsersError mUsersError;
    protected UserErrorListener mListener;

    protected UsersErrorRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView errorIcon
        , TextView errorTitle
        , TextView errorMessage
        , TextView errorCode
        , TextView errorTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorIcon = errorIcon;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.errorTime = errorTime;
    }

    @NonNull
    public static UsersErrorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UsersErrorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return (UsersErrorRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_users_error_list, root, attachToRoot, bindingComponent);
    }

    public abstract void setUsersError(@Nullable UsersError usersError);

    /**
     * Nullable, so a row may be bound without a listener.
     */
    public abstract void setListener(@Nullable UserErrorListener listener);
}
