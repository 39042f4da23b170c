/*
 * Binds one invoice card. Setters store an invoice, a users listener and a plain click listener
 * and set dirty bits. executeBindings turns the invoice and its user object into avatar initials
 * and color, several texts, a paid or unpaid icon and a status color. Six ClickCallback ids route
 * taps on the avatar, menu, share, pay, paid-text and fee-text views back through onClick, which
 * reads the current listener and invoice at tap time. A status of exactly "Paid" picks the paid
 * icon and the active color; any other value, null included, picks the other icon and red.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.customViews.PrepaidText;
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.UsersInvoice;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;

public class UserInvoiceItemBinding extends UserInvoiceCardBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 15 to 33; slots 0 to 14 hold tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 15);
        sViewsWithIds.put(R.id.label_invoice_status, 16);
        sViewsWithIds.put(R.id.label_account_status, 17);
        sViewsWithIds.put(R.id.container_paid, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.line_name_vertical2, 21);
        sViewsWithIds.put(R.id.line_name_vertical3, 22);
        sViewsWithIds.put(R.id.label_account_name, 23);
        sViewsWithIds.put(R.id.label_affiliate_name, 24);
        sViewsWithIds.put(R.id.text_account_type, 25);
        sViewsWithIds.put(R.id.line_name_vertical, 26);
        sViewsWithIds.put(R.id.text_expiration_date, 27);
        sViewsWithIds.put(R.id.label_expiration_date, 28);
        sViewsWithIds.put(R.id.image_tower, 29);
        sViewsWithIds.put(R.id.container_more, 30);
        sViewsWithIds.put(R.id.label_notes, 31);
        sViewsWithIds.put(R.id.line_more, 32);
        sViewsWithIds.put(R.id.imageView3, 33);
    }

    // views
    private final ConstraintLayout mboundViobject_container;
    /**
     * Only the root, the prepaid account text, the duration and the enter date are kept here;
     * every other view lives in a superclass field.
     */
    private final PrepaidText mboundViobject_account_prepaid;
    private final TextView mboundViobject_duration;
    private final TextView mboundViobject_enterDate;
    // listeners
    private final View.OnClickListener aviarClickListener;
    private final View.OnClickListener paymentClickListener;
    private final View.OnClickListener userClickListener;
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener payClickListener;
    private final View.OnClickListener statusClickListener;
    /**
     * Bit 1 is the users listener, 2 the click listener, 4 the invoice and 8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public UserInvoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // 34 slots: 0 to 14 are bound views and 15 to 33 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private UserInvoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarView) bindings[1]
                , (CardView) bindings[15]
                , (ConstraintLayout) bindings[30]
                , (LinearLayout) bindings[18]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (ImageView) bindings[29]
                , (TextView) bindings[33]
                , (TextView) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (TextView) bindings[16]
                , (TextView) bindings[31]
                , (View) bindings[32]
                , (View) bindings[26]
                , (View) bindings[21]
                , (View) bindings[22]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (View) bindings[19]
                , (View) bindings[20]
        );
        // bind
        this.avatar.setTag(null);
        this.menuIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.payIcon.setTag(null);
        this.mboundViobject_container = (ConstraintLayout) bindings[0];
        this.mboundViobject_container.setTag(null);
        this.mboundViobject_account_prepaid = (PrepaidText) bindings[6];
        this.mboundViobject_account_prepaid.setTag(null);
        this.mboundViobject_duration = (TextView) bindings[7];
        this.mboundViobject_duration.setTag(null);
        this.mboundViobject_enterDate = (TextView) bindings[8];
        this.mboundViobject_enterDate.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.paidText.setTag(null);
        this.noteText.setTag(null);
        this.reminderText.setTag(null);
        this.feeText.setTag(null);
        // listeners
        this.aviarClickListener = new ClickCallback(this, 3);
        // These ids must match the onClick cases: 1 to 3 call onShowUser, 4 calls onMoreInvoice,
        // and 5 and 6 forward the tap to clickListener.
        this.paymentClickListener = new ClickCallback(this, 6);
        this.userClickListener = new ClickCallback(this, 1);
        this.moreClickListener = new ClickCallback(this, 4);
        this.payClickListener = new ClickCallback(this, 2);
        this.statusClickListener = new ClickCallback(this, 5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone is enough for a full pass, because the 0xc checks include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unrecognised id returns false; a value of the wrong type for a known id throws
        // ClassCastException.
        if (21 == variableId) {
            setUsersListener((OnUsersListener) variable);
        } else if (23 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setInvoice((UsersInvoice) variable);
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInvoice(UsersInvoice invoice) {
        this.invoice = invoice;
        synchronized (this) {
            // Bit 4 refreshes every view derived from the invoice on the next pass.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setUsersListener(OnUsersListener usersListener) {
        // onClick reads this field directly, so a new listener takes effect from the next tap
        // without reattaching any views.
        this.usersListener = usersListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Used by onClick cases 5 and 6 at tap time; no view is rebound when it changes.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final OnUserMoreListener listener;
        final UsersInvoice invoice;
        switch (sourceId) {
            // Cases 1, 2 and 3 (avatar, paid text, fee text) all open the user. Each needs both
            // the listener and the invoice to be non-null.
            case 1: {
                listener = this.usersListener;
                invoice = this.invoice;
                if (listener != null) {
                    if (invoice != null) {
                        listener.onShowUser(invoice.getUserObject());
                    }
                }
                break;
            }
            case 2: {
                listener = this.usersListener;
                invoice = this.invoice;
                if (listener != null) {
                    if (invoice != null) {
                        listener.onShowUser(invoice.getUserObject());
                    }
                }
                break;
            }
            case 3: {
                listener = this.usersListener;
                invoice = this.invoice;
                if (listener != null) {
                    if (invoice != null) {
                        listener.onShowUser(invoice.getUserObject());
                    }
                }
                break;
            }
            case 4: {
                OnUsersListener usersListener = this.usersListener;
                UsersInvoice invoiceModel = this.invoice;
                boolean usersListenerJavaLangObjectNull = (usersListener) != (null);
                // Only the listener is checked, so a null invoice is passed to onMoreInvoice.
                if (usersListenerJavaLangObjectNull) {
                    usersListener.onMoreInvoice(invoiceModel);
                }
                break;
            }
            case 5: {
                // Passes the tapped view to the outside click listener. Case 6 (share icon) does
                // the same for case 5 (pay icon).
                View.OnClickListener listener1 = this.clickListener;
                boolean onClickListener = (listener1) != (null);
                if (onClickListener) {
                    listener1.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                View.OnClickListener clickListener = this.clickListener;
                boolean onClickListener1 = (clickListener) != (null);
                if (onClickListener1) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a setter that runs during this pass sets new
            // bits and starts another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final UsersInvoice invoice = this.invoice;
        UserObject userObject = null;
        String displayName = null;
        String accountName = null;
        String invoiceStatus = null;
        Drawable paymentTypeIcon = null;
        String recordDate = null;
        String duration = null;
        String notes = null;
        int checkPayment = 0;
        int statusTextColor = 0;
        double retailPrice = 0.0;
        String userId = null;
        String accountInitials = null;
        String accountColor = null;
        String affiliateName = null;

        // 0x4: invoice changed, 0x8: full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            // A null invoice leaves every string null and retailPrice at 0.0, so the card is
            // filled from empty values.
            if (invoice != null) {
                userObject = invoice.getUserObject();
                duration = invoice.getInvoiceDuration();
                notes = invoice.getNotes();
                retailPrice = invoice.getRetailPrice();
                recordDate = invoice.getRecordDate();
                accountName = invoice.getAccountName();
                affiliateName = invoice.getAffiliateName();
                invoiceStatus = invoice.getInvoiceStatus();
            }
            // Without a user object, the initials, color, user id and display name stay null;
            // setCircleColor then receives null.
            if (userObject != null) {
                displayName = userObject.getDisplayName();
                userId = userObject.getUserId();
                accountColor = userObject.getColor();
                accountInitials = userObject.getInitials();
            }
            // A case-sensitive exact match. Example: "Pending" or "paid" gives checkPayment 0, so
            // the card shows the subscriptions icon and red status text.
            if (invoiceStatus != null) {
                checkPayment = invoiceStatus.equals("Paid") ? 1 : 0;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (checkPayment != 0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The drawable is resolved with deleteIcon's context, and deleteIcon is also the view
            // it is set on.
            paymentTypeIcon = (checkPayment != 0) ? AppCompatResources.getDrawable(deleteIcon.getContext(), R.drawable.ic_user_type_paid) : AppCompatResources.getDrawable(deleteIcon.getContext(), R.drawable.ic_user_tab_subscriptions);
            // The color is resolved from noteText's resources, and noteText is also the view that
            // shows the status.
            statusTextColor = (checkPayment != 0) ? ViewDataBinding.getColorFromResource(noteText, R.color.colorStatusActive) : ViewDataBinding.getColorFromResource(noteText, R.color.red);
        }
        // Click listeners are attached only on a full rebind; later passes for invoice changes
        // leave them alone.
        if ((dirtyFlags & 8L) != 0) {
            // listeners
            this.avatar.setOnClickListener(this.userClickListener);
            this.menuIcon.setOnClickListener(this.moreClickListener);
            this.shareIcon.setOnClickListener(this.paymentClickListener);
            this.payIcon.setOnClickListener(this.statusClickListener);
            this.paidText.setOnClickListener(this.payClickListener);
            this.feeText.setOnClickListener(this.aviarClickListener);
        }
        // Same 0xc mask as the values above, so the views are written only when those values were
        // recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // text set
            TextViewBindingAdapter.setText(this.avatar, accountInitials);
            // color
            this.avatar.setCircleColor(accountColor);
            // image view
            ImageViewBindingAdapter.setImageDrawable(this.deleteIcon, paymentTypeIcon);
            // text
            BindingAdaptersKt.setPrepaidText(this.mboundViobject_account_prepaid, accountName);
            TextViewBindingAdapter.setText(this.mboundViobject_duration, duration);
            TextViewBindingAdapter.setText(this.mboundViobject_enterDate, recordDate);
            // retailPrice, a double, is passed to countText through setIntegerText.
            BindingAdaptersKt.setIntegerText(this.countText, retailPrice);
            BindingAdaptersKt.bindTextOrPlaceholder(this.totalText, affiliateName);
            // paidText receives the user id, and feeText below receives the display name.
            TextViewBindingAdapter.setText(this.paidText, userId);
            // The color depends on the same "Paid" check that chose the icon, so the icon and the
            // status color always agree.
            this.noteText.setTextColor(statusTextColor);
            BindingAdaptersKt.bindTextOrPlaceholder(this.noteText, invoiceStatus);
            BindingAdaptersKt.bindTextOrPlaceholder(this.reminderText, notes);
            TextViewBindingAdapter.setText(this.feeText, displayName);
        }
    }

}
