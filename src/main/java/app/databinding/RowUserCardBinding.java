/*
 * Abstract binding for the row_user_card layout: it keeps a public final field for each view the
 * layout exposes, plus two bindable variables, an OnUsersListener and a User. A subclass passes
 * the views to the constructor, which hands the root and local field count to ViewDataBinding and
 * then stores each view, and the subclass also supplies setListener and setUser. The static
 * inflate methods create the layout and return its binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.customViews.PrepaidText;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.User;

public abstract class RowUserCardBinding extends ViewDataBinding {
    
    /**
     * The view fields are public and final, so callers can reach any view directly, but the set of
     * views is fixed at construction.
     */
    public final AvatarView avatar;
    
    public final CardView cardView;
    
    public final ConstraintLayout rootLayout;
    
    public final ImageView statusIcon;
    
    public final ImageView menuIcon;
    
    public final ImageView filterIcon;
    
    public final ImageView arrowIcon;
    
    public final ImageView avatarIcon;
    
    public final TextView nameText;
    
    public final TextView emailText;
    
    public final TextView idText;
    
    public final TextView balanceText;
    
    public final TextView dateText;
    
    public final TextView amountText;
    
    public final TextView typeText;
    
    public final TextView codeText;
    
    public final TextView codeLabelText;
    
    public final TextView valueText;
    
    public final View dividerTop;
    
    public final View dividerBottom;
    
    public final View dividerStart;
    
    public final View dividerEnd;
    
    public final View separatorTop;
    
    public final View separatorBottom;
    
    public final View separatorMiddle;
    
    public final View separatorLine;
    
    public final TextView footerText;
    
    public final PrepaidText prepaidBalance;
    
    public final TextView prepaidLabel;
    
    public final TextView expiryText;
    
    public final TextView statusText;
    
    public final TextView roleText;
    
    public final TextView detailText;
    
    public final TextView tagText;
    
    public final TextView countText;
    
    public final TextView limitText;
    
    public final TextView priceText;
    
    public final TextView discountText;
    
    public final TextView totalText;
    
    public final TextView noteText;
    
    public final View bottomDivider;
    
    public final View topDivider;
    


    
    /**
     * Protected storage for the listener variable, null until a subclass assigns it.
     */
    protected OnUsersListener listener;
    
    /**
     * Protected storage for the User shown in the row, null until a subclass assigns it; setUser
     * also accepts null.
     */
    protected User user;

    /**
     * Parameters are positional, so a subclass must pass each view in exactly this order. Many of
     * them share the TextView or View type, so swapping two still compiles but wires the wrong
     * view to a field.
     */
    protected RowUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatar
        , CardView cardView
        , ConstraintLayout rootLayout
        , ImageView statusIcon
        , ImageView menuIcon
        , ImageView filterIcon
        , ImageView arrowIcon
        , ImageView avatarIcon
        , TextView nameText
        , TextView emailText
        , TextView idText
        , TextView balanceText
        , TextView dateText
        , TextView amountText
        , TextView typeText
        , TextView codeText
        , TextView codeLabelText
        , TextView valueText
        , View dividerTop
        , View dividerBottom
        , View dividerStart
        , View dividerEnd
        , View separatorTop
        , View separatorBottom
        , View separatorMiddle
        , View separatorLine
        , TextView footerText
        , PrepaidText prepaidBalance
        , TextView prepaidLabel
        , TextView expiryText
        , TextView statusText, TextView roleText, TextView detailText, TextView tagText, TextView countText, TextView limitText, TextView priceText, TextView discountText, TextView totalText, TextView noteText, View bottomDivider, View topDivider) 
    {
        // The local field count tells ViewDataBinding how many observable slots the subclass will
        // register through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.menuIcon = menuIcon;
        this.filterIcon = filterIcon;
        this.arrowIcon = arrowIcon;
        this.avatarIcon = avatarIcon;
        this.nameText = nameText;
        this.emailText = emailText;
        this.idText = idText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.typeText = typeText;
        this.codeText = codeText;
        this.codeLabelText = codeLabelText;
        this.valueText = valueText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.separatorMiddle = separatorMiddle;
        this.separatorLine = separatorLine;
        this.footerText = footerText;
        this.prepaidBalance = prepaidBalance;
        this.prepaidLabel = prepaidLabel;
        this.expiryText = expiryText;
        this.statusText = statusText;
        this.roleText = roleText;
        this.detailText = detailText;
        this.tagText = tagText;
        this.countText = countText;
        this.limitText = limitText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }
    
    /**
     * Accepts null; the subclass decides how the listener reaches the views.
     */
    public abstract void setListener(@Nullable OnUsersListener listener);

    
    /**
     * Accepts null; the subclass decides which of the user's fields are shown and where.
     */
    public abstract void setUser(@Nullable User user);

    
    /**
     * Shorthand that passes DataBindingUtil's default component to the overload below.
     */
    public static RowUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RowUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, attachToRoot false uses root only for layout params and does not
        // add the view. The cast throws ClassCastException if this layout's binding is of another
        // type.
        return (RowUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_user_card, root, attachToRoot, bindingComponent);
    }
}
