/*
 * Abstract binding for a user invoice row. It holds an avatar, a container, left and right layouts
 * with their icons, and title and date text views. It also holds a bindable OnUsersListener and a
 * UsersInvoice, each set through an abstract setter. The static inflate methods create instances
 * from the row_user_invoice_list layout, with the default binding component unless the caller
 * passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.UsersInvoice;

public abstract class RowUserInvoiceBinding extends ViewDataBinding  {

    @NonNull
    public final AvatarView avatar;   @NonNull
    public final ConstraintLayout container;   @NonNull
    public final LinearLayout leftLayout;   @NonNull
    public final LinearLayout rightLayout;   @NonNull
    public final ImageView leftIcon;   @NonNull
    public final ImageView rightIcon;   @NonNull
    public final TextView titleText;   @NonNull
    public final TextView dateText;

    @Bindable
    protected OnUsersListener mListener;   @Bindable
    protected UsersInvoice mInvoice;

    /**
     * The subclass constructor hands in all eight views, and each is stored once in a final field;
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected RowUserInvoiceBinding(Object bindingComponent, @NonNull View root, int localFieldCount,   AvatarView avatar,   ConstraintLayout container,   LinearLayout leftLayout,   LinearLayout rightLayout,   ImageView leftIcon,   ImageView rightIcon,   TextView titleText,   TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    /**
     * Subclasses implement both setters, and each setter accepts null.
     */
    public abstract void setListener(@Nullable OnUsersListener listener);

    public abstract void setInvoice(@Nullable UsersInvoice invoice);

    
    @NonNull
    public static RowUserInvoiceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateWithComponent, passing DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUserInvoiceBinding inflateWithComponent(@NonNull LayoutInflater inflater,   ViewGroup root,   boolean attachToRoot, Object bindingComponent) {
        // The result of inflating row_user_invoice_list is cast, so that layout must produce a
        // RowUserInvoiceBinding.
        return (RowUserInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_user_invoice_list, root, attachToRoot, bindingComponent);
    }

}
