package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elbetra.resellers.domain.responses.business.orders.CardDetails;

import prepaid.orders.CardClickListener;

/**
 * Binds one card row of a prepaid order (row_business_prepaid_order_subscription): the card name,
 * the number of cards and the price of one card. Variables: item (20) and handler (9).
 */
public class RowBusinessPrepaidOrderSubscriptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textPrice;

    // variables
    @Nullable
    protected CardDetails mItem;
    @Nullable
    protected CardClickListener mHandler;

    // 0x1: item, 0x2: handler, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public RowBusinessPrepaidOrderSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowBusinessPrepaidOrderSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName = (TextView) bindings[1];
        this.textName.setTag(null);
        this.textAmount = (TextView) bindings[2];
        this.textAmount.setTag(null);
        this.textPrice = (TextView) bindings[3];
        this.textPrice.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((CardDetails) variable);
        }
        else if (9 == variableId) {
            setHandler((CardClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CardDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public CardDetails getItem() {
        return mItem;
    }

    public void setHandler(@Nullable CardClickListener Handler) {
        // The rows call nothing on the handler, so no rebind is needed.
        this.mHandler = Handler;
    }

    @Nullable
    public CardClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetails item = mItem;
        String name = null;
        String amountString = null;
        String priceString = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                name = item.getName();
                amountString = String.valueOf(ViewDataBinding.safeUnbox(item.getAmount()));
                priceString = String.valueOf(item.getPriceValue());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textName, name);
            TextViewBindingAdapter.setText(this.textAmount, amountString);
            TextViewBindingAdapter.setText(this.textPrice, priceString);
        }
    }
}
