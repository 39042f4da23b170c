/*
 * Binds an invoice sheet layout that holds a selected flag, an invoice and a more-listener. Each
 * setter records a dirty bit, and executeBindings writes the invoice's user id and duration into
 * two text views, hiding both when selected is true. Taps on the details text and on text_pay
 * reach onClick through ClickCallback ids 1 and 2, and onClick reads the current listener and
 * invoice at the moment of the tap. The dirty bits are shared under synchronized(this), so setters
 * and the rebind agree on what is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.UsersInvoice;
import app.generated.callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InvoicePaymentBinding extends InvoiceMoreSheetBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the cancel text is found by id; it lands in slot 5 of the bindings array and goes
        // to the superclass constructor.
        sViewsWithIds.put(R.id.text_cancel, 5);
    }

    // views
    private final LinearLayout mboundViobject_container;
    private final TextView mboundViobject_userId;
    private final TextView mboundViobject_duration;
    private final TextView boundViobject_details;
    private final TextView text_pay;
    // listeners
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener paymentClickListener;
    /**
     * Bit 1 is selected, 2 is the more-listener, 4 is the invoice and 8 is a full rebind. The
     * field starts as -1 (every bit set) until invalidateAll in the constructor assigns 8.
     */
    private long mDirtyFlags = -1L;

    public InvoicePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array: slots 0 to 4 come
        // from tagged views and slot 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InvoicePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
        );
        // bind
        this.mboundViobject_container = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundViobject_container.setTag(null);
        this.mboundViobject_userId = (TextView) bindings[1];
        this.mboundViobject_userId.setTag(null);
        this.mboundViobject_duration = (TextView) bindings[2];
        this.mboundViobject_duration.setTag(null);
        this.boundViobject_details = (TextView) bindings[3];
        this.boundViobject_details.setTag(null);
        this.text_pay = (TextView) bindings[4];
        this.text_pay.setTag(null);
        // listeners
        this.moreClickListener = new ClickCallback(this, 2);
        this.paymentClickListener = new ClickCallback(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, which drops other pending bits, but 8 alone makes
            // executeBindings take every branch because both the 9 and 0xc masks include it.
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
        // An unknown id returns false so the caller can tell this layout ignores it; a value of
        // the wrong type for a known id throws ClassCastException.
        if (17 == variableId) {
            setSelected((Boolean) variable);
        } else if (21 == variableId) {
            setMoreListener((OnUserMoreListener) variable);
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
    public void setSelected(Boolean selected) {
        // The field is stored before the dirty bit is set, so the rebind this schedules reads the
        // new value. Observers of id 17 are notified as well.
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setInvoice(UsersInvoice invoice) {
        this.invoice = invoice;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setMoreListener(OnUserMoreListener moreListener) {
        this.moreListener = moreListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final OnUserMoreListener listener;
        final UsersInvoice invoice;
        switch (sourceId) {
            case 2: {
                OnUserMoreListener moreListener = this.moreListener;
                UsersInvoice invoiceModel = this.invoice;
                // Only the listener has to be present; a null invoice is passed straight to
                // onInvoicePayment.
                boolean moreListenerJavaLangObjectNull = (moreListener) != (null);
                if (moreListenerJavaLangObjectNull) {
                    moreListener.onInvoicePayment(invoiceModel);
                }
                break;
            }
            case 1: {
                listener = this.moreListener;
                invoice = this.invoice;
                // Both the listener and the invoice must be non-null. Whatever getUserObject
                // returns, null included, is passed on.
                if (listener != null) {
                    if (invoice != null) {
                        listener.onShowUser(invoice.getUserObject());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during the rest
            // of this method sets new bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final Boolean selected = this.selected;
        final UsersInvoice mInvoice = this.invoice;
        int mSelectedBoxingAndroidDatabindingCollectionsDynamicUtilBoxBooleanAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        String mInvoiceDuration = null;
        String id = null;
        // Mask 9 covers selected (1) and a full rebind (8).
        if ((dirtyFlags & 9L) != 0) {

            // A null selected unboxes to false, so the views stay VISIBLE.
            boolean mSelectedBoxingAndroidDatabindingCollectionsDynamicUtilBoxBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 9L) != 0) {
                if (mSelectedBoxingAndroidDatabindingCollectionsDynamicUtilBoxBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // a selected invoice hides the user id and duration
            mSelectedBoxingAndroidDatabindingCollectionsDynamicUtilBoxBooleanAndroidViewViewGONEAndroidViewViewVISIBLE = (mSelectedBoxingAndroidDatabindingCollectionsDynamicUtilBoxBoolean) ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc covers the invoice (4) and a full rebind (8). Example: after setInvoice alone
        // the flags are 4, so the texts update while visibility and the listeners are left as they
        // were.
        if ((dirtyFlags & 0xcL) != 0) {
            UserObject userObject = null;
            if (mInvoice != null) {
                mInvoiceDuration = mInvoice.getInvoiceDuration();
                userObject = mInvoice.getUserObject();
            }
            // A null invoice or user leaves id and duration null, and both text views are then set
            // from those nulls.
            if (userObject != null) {
                id = userObject.getUserId();
            }
        }
        // Listeners are attached only on a full rebind. Because onClick reads the fields at tap
        // time, later setter calls need no reattachment.
        if ((dirtyFlags & 8L) != 0) {
            this.boundViobject_details.setOnClickListener(this.paymentClickListener);
            this.text_pay.setOnClickListener(this.moreClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundViobject_userId, id);
            TextViewBindingAdapter.setText(this.mboundViobject_duration, mInvoiceDuration);
        }
        if ((dirtyFlags & 9L) != 0) {
            this.mboundViobject_userId.setVisibility(mSelectedBoxingAndroidDatabindingCollectionsDynamicUtilBoxBooleanAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundViobject_duration.setVisibility(mSelectedBoxingAndroidDatabindingCollectionsDynamicUtilBoxBooleanAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }

}
