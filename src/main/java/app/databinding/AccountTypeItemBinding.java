/*
 * Abstract data binding base for an account type item. It holds four views (icon, name,
 * description and amount), assigned once in the constructor, and two bindable variables: an
 * AccountType and a SubscriptionItemListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.subscriptions.SubscriptionItemListener;
import com.elbetra.resellers.domain.responses.AccountType;

public abstract class AccountTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;   @NonNull
    public final TextView nameText;   @NonNull
    public final TextView descriptionText;   @NonNull
    public final TextView amountText;

    /**
     * Both variables are protected, so subclasses can reach them when they bind.
     */
    @Bindable
    protected SubscriptionItemListener mAccountTypeModel;   @Bindable
    protected AccountType mAccountType;

    /**
     * The subclass locates the views and passes them in; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AccountTypeItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount,   ImageView icon,   TextView nameText,   TextView descriptionText,   TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
    }

}
