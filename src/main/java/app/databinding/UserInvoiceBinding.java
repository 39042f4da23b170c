/*
 * Binds one invoice row to a UsersInvoice and routes taps to an OnUsersListener. The constructor
 * maps 10 slots, keeps the price and status texts as private fields, and creates four
 * ClickCallback listeners with source ids 1 to 4 that all report back to onClick. executeBindings
 * copies the invoice user's initials, color, display name and user id, plus the price and status,
 * into the views. It also picks the right icon and status color based on whether the status equals
 * "Paid". onClick reads the current listener and invoice at tap time, so later setter calls change
 * what a tap delivers without attaching new listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.UsersInvoice;
import androidx.appcompat.content.res.AppCompatResources;
import app.generated.callback.ClickCallback;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;

public class UserInvoiceBinding extends RowUserInvoiceBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two containers at slots 8 and 9 are found by id; every other view is found through
     * its layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elbetra.resellers.R.id.container_price, 8);
        sViewsWithIds.put(com.elbetra.resellers.R.id.container_paid, 9);
    }

    /**
     * These two texts are not passed to the superclass constructor, so this binding keeps its own
     * references and is the only code here that writes them.
     */
    private final TextView textPrice;
    private final TextView textStatus;
    /**
     * Each of these listeners forwards to onClick with its own source id. executeBindings attaches
     * id 1 to the avatar, id 2 to the title text, id 3 to the date text and id 4 to the left icon.
     */
    private final android.view.View.OnClickListener showUserListener;
    private final android.view.View.OnClickListener showUserAvatarListener;
    private final android.view.View.OnClickListener moreInvoiceListener;
    private final android.view.View.OnClickListener showUserNameListener;
    // 0x1: listener, 0x2: invoice, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public UserInvoiceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private UserInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elbetra.resellers.customViews.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[4];
        this.textPrice.setTag(null);
        this.textStatus = (android.widget.TextView) bindings[7];
        this.textStatus.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        this.showUserListener = new ClickCallback(this, 3);
        this.showUserAvatarListener = new ClickCallback(this, 1);
        this.moreInvoiceListener = new ClickCallback(this, 4);
        this.showUserNameListener = new ClickCallback(this, 2);
        // Runs after the four listeners are assigned, so the first full rebind (bit 0x4) never
        // attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 routes to setListener and id 16 to setInvoice; any other id returns false.
        if (21 == variableId) {
            setListener((OnUsersListener) variable);
        }
        else if (16 == variableId) {
            setInvoice((UsersInvoice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvoice(UsersInvoice Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // Bit 0x2, together with the full-rebind bit 0x4, forms mask 0x6, which refreshes
            // every invoice-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setListener(OnUsersListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener changes need no view update, because the click handlers read this.mListener
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Cases 1, 2 and 3 behave the same: they run only when both the listener and the invoice
        // are non-null, then pass the invoice's user object, which can itself be null, to
        // onShowUser. Only case 4 calls onMoreInvoice.
        switch(sourceId) {
            case 1: {
                OnUserMoreListener listener = this.mListener;
                UsersInvoice invoice = this.mInvoice;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && invoice != null) {
                    listener.onShowUser(invoice.getUserObject());
                }
                break;
            }
            case 2: {
                OnUserMoreListener listener = this.mListener;
                UsersInvoice invoice = this.mInvoice;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && invoice != null) {
                    listener.onShowUser(invoice.getUserObject());
                }
                break;
            }
            case 3: {
                OnUserMoreListener listener = this.mListener;
                UsersInvoice invoice = this.mInvoice;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && invoice != null) {
                    listener.onShowUser(invoice.getUserObject());
                }
                break;
            }
            case 4: {
                // This case checks only the listener, so onMoreInvoice receives whatever invoice
                // is current, including null.
                OnUsersListener listener = this.mListener;
                UsersInvoice invoice = this.mInvoice;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMoreInvoice(invoice);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsersInvoice invoice = this.mInvoice;

        boolean invoiceBooleanValueOfInvoiceStatusPaidInvoiceStatusCom = false;
        Drawable iconRContextRightIcon = null;
        double invoiceRetailPrice = 0.0;
        int textStatusJavaLangObjectNullTextStatusViewColorColorStatus = 0;
        UserObject invoiceUserObject = null;
        String invoiceUserObjectDisplayName = null;
        String colorAvatar = null;
        String initialsAvatar = null;
        String invoiceUserId = null;
        String invoiceInvoiceStatus = null;

        // Mask 0x6 is the invoice bit 0x2 plus the full-rebind bit 0x4. A listener change (bit
        // 0x1) alone skips all view work here.
        if ((dirtyFlags & 0x6L) != 0) {
                        // With a null invoice every value keeps its default: the price is 0.0, all
                        // strings are null and the status counts as not paid.
                        if (invoice != null) {
                            // read invoice.retailPrice
                            invoiceRetailPrice = invoice.getRetailPrice();
                            // read invoice.userObject
                            invoiceUserObject = invoice.getUserObject();
                            // read invoice.invoiceStatus
                            invoiceInvoiceStatus = invoice.getInvoiceStatus();
                            // read invoice.userId
                            invoiceUserId = invoice.getUserId();
                        }
                        // A missing user object leaves the initials, the color and the display
                        // name null, even when the invoice itself is present.
                        if (invoiceUserObject != null) {
                            // read invoice.userObject.color
                            colorAvatar = invoiceUserObject.getColor();
                            // read invoice.userObject.displayName
                            invoiceUserObjectDisplayName = invoiceUserObject.getDisplayName();
                            // read invoice.userObject.initials
                            initialsAvatar = invoiceUserObject.getInitials();
                        }

                        // The comparison is exact and case-sensitive. A null status, or values
                        // such as "paid" or "Unpaid", all count as not paid.
                        if (invoiceInvoiceStatus != null) {
                            // read invoice.invoiceStatus.equals("Paid")
                            invoiceBooleanValueOfInvoiceStatusPaidInvoiceStatusCom = invoiceInvoiceStatus.equals("Paid");
                        }
            if((dirtyFlags & 0x6L) != 0) {
                        if(invoiceBooleanValueOfInvoiceStatusPaidInvoiceStatusCom) {
                                dirtyFlags |= 0x10L | 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L | 0x20L;
                        }
            }

                        // A paid invoice gets ic_user_type_paid and the colorStatusActive text
                        // color; every other status gets ic_user_tab_subscriptions and red.
                        // Drawables are loaded from the right icon's context.
                        iconRContextRightIcon = invoiceBooleanValueOfInvoiceStatusPaidInvoiceStatusCom ? AppCompatResources.getDrawable(rightIcon.getContext(), com.elbetra.resellers.R.drawable.ic_user_type_paid) : AppCompatResources.getDrawable(rightIcon.getContext(), com.elbetra.resellers.R.drawable.ic_user_tab_subscriptions);
                        textStatusJavaLangObjectNullTextStatusViewColorColorStatus = invoiceBooleanValueOfInvoiceStatusPaidInvoiceStatusCom ? ViewDataBinding.getColorFromResource(textStatus, com.elbetra.resellers.R.color.colorStatusActive) : ViewDataBinding.getColorFromResource(textStatus, com.elbetra.resellers.R.color.red);
            }
        // The listeners never change, so they are attached only on a full rebind, not on every
        // invoice change.
        if((dirtyFlags & 0x4L) != 0) {
            this.avatar.setOnClickListener(this.showUserAvatarListener);
            this.leftIcon.setOnClickListener(this.moreInvoiceListener);
            this.titleText.setOnClickListener(this.showUserNameListener);
            this.dateText.setOnClickListener(this.showUserListener);
        }
        if((dirtyFlags & 0x6L) != 0) {
            // The avatar receives the initials as text and the user's color string for its circle,
            // both possibly null.
            TextViewBindingAdapter.setText(this.avatar, initialsAvatar);
            this.avatar.setCircleColor(colorAvatar);
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, iconRContextRightIcon);
            // The price is passed as a double; with no invoice it is the default 0.0.
            BindingAdaptersKt.setIntegerText(this.textPrice, invoiceRetailPrice);
            TextViewBindingAdapter.setText(this.textStatus, invoiceInvoiceStatus);
            this.textStatus.setTextColor(textStatusJavaLangObjectNullTextStatusViewColorColorStatus);
            // The title text shows the user id and the date text shows the user's display name.
            TextViewBindingAdapter.setText(this.titleText, invoiceUserId);
            TextViewBindingAdapter.setText(this.dateText, invoiceUserObjectDisplayName);
        }
    }
}
