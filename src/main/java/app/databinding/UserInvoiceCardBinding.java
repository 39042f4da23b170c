/*
 * Abstract binding for the user invoice card row. It holds typed references to the card's avatar,
 * icons, texts, layouts and divider views, plus three variables: a click listener, a users
 * listener and the invoice. A subclass receives the views in constructor order and implements the
 * three setters to store the variables and refresh the card. List code inflates the card through
 * inflate and then sets the invoice and listeners for each row.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserInvoiceCardBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they keep pointing at the same
     * views for the whole life of the binding.
     */
    public final com.elbetra.resellers.customViews.AvatarView avatar;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.ImageView menuIcon;
    public final android.widget.ImageView deleteIcon;
    public final android.widget.ImageView shareIcon;
    public final android.widget.ImageView payIcon;
    public final android.widget.ImageView editIcon;
    public final android.widget.TextView nameText;
    public final android.widget.TextView emailText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView dueText;
    public final android.widget.TextView periodText;
    public final android.view.View separatorTop;
    public final android.view.View separatorBottom;
    public final android.view.View separatorLeft;
    public final android.view.View separatorRight;
    public final android.widget.TextView countText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView totalText;
    public final android.widget.TextView paidText;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.TextView noteText;
    public final android.widget.TextView reminderText;
    public final android.widget.TextView feeText;
    public final android.view.View dividerStart;
    public final android.view.View dividerEnd;
    // variables
    protected android.view.View.OnClickListener clickListener;
    protected com.elbetra.resellers.domain.interfaces.users.OnUsersListener usersListener;
    /**
     * The invoice is protected so the subclass's setter and binding pass can reach it; this base
     * class never reads it.
     */
    protected com.elbetra.resellers.domain.responses.users.UsersInvoice invoice;

    /**
     * Thirty views arrive in this exact order. Many of them share the TextView, ImageView or View
     * type, so reordering the arguments in a subclass still compiles but changes which view each
     * field points to.
     */
    protected UserInvoiceCardBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.elbetra.resellers.customViews.AvatarView avatar,
        androidx.cardview.widget.CardView cardView,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.LinearLayout headerLayout,
        android.widget.ImageView menuIcon,
        android.widget.ImageView deleteIcon,
        android.widget.ImageView shareIcon,
        android.widget.ImageView payIcon,
        android.widget.ImageView editIcon,
        android.widget.TextView nameText,
        android.widget.TextView emailText,
        android.widget.TextView amountText,
        android.widget.TextView dateText,
        android.widget.TextView statusText,
        android.widget.TextView dueText,
        android.widget.TextView periodText,
        android.view.View separatorTop,
        android.view.View separatorBottom,
        android.view.View separatorLeft,
        android.view.View separatorRight,
        android.widget.TextView countText,
        android.widget.LinearLayout footerLayout,
        android.widget.TextView totalText,
        android.widget.TextView paidText,
        android.widget.LinearLayout actionsLayout,
        android.widget.TextView noteText,
        android.widget.TextView reminderText,
        android.widget.TextView feeText,
        android.view.View dividerStart,
        android.view.View dividerEnd
    ) {
        // The count of observed local fields comes from the subclass; this base class tracks none
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.menuIcon = menuIcon;
        this.deleteIcon = deleteIcon;
        this.shareIcon = shareIcon;
        this.payIcon = payIcon;
        this.editIcon = editIcon;
        this.nameText = nameText;
        this.emailText = emailText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.dueText = dueText;
        this.periodText = periodText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.separatorLeft = separatorLeft;
        this.separatorRight = separatorRight;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.totalText = totalText;
        this.paidText = paidText;
        this.actionsLayout = actionsLayout;
        this.noteText = noteText;
        this.reminderText = reminderText;
        this.feeText = feeText;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setUsersListener(@Nullable com.elbetra.resellers.domain.interfaces.users.OnUsersListener UsersListener);
    public abstract void setInvoice(@Nullable com.elbetra.resellers.domain.responses.users.UsersInvoice Invoice);
    @NonNull
    public static UserInvoiceCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the deprecated overload below is
        // the only place a component is passed explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserInvoiceCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates row_user_invoice_card for the given parent. With attachToRoot
        // false, the parent only supplies layout params, and the caller adds the card to the list
        // itself.
        return (UserInvoiceCardBinding)ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.row_user_invoice_card, root, attachToRoot, bindingComponent);
    }
}
