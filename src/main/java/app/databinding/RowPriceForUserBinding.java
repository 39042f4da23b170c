package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elbetra.resellers.domain.responses.business.CardsResponse;
import com.elbetra.resellers.domain.responses.business.ValueSign;

import cards.ui.PriceBindingAdaptersKt;

/**
 * Binds one user price row: the end-user selling price, the account price and the account name of
 * a CardsResponse.
 */
public class RowPriceForUserBinding extends RowPriceForUserBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: cardsResponse, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public RowPriceForUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowPriceForUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.balanceText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (6 == variableId) {
            setCardsResponse((CardsResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardsResponse(@Nullable CardsResponse CardsResponse) {
        this.cardsResponse = CardsResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
        CardsResponse cardsResponse = this.cardsResponse;
        ValueSign sellingPrice = null;
        ValueSign accountPrice = null;
        String accountName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (cardsResponse != null) {
                sellingPrice = cardsResponse.getSellingEndUserAccountPrice();
                accountPrice = cardsResponse.getAccountPrice();
                accountName = cardsResponse.getAccountName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PriceBindingAdaptersKt.setValueSign(this.priceText, sellingPrice);
            PriceBindingAdaptersKt.setValueSign(this.balanceText, accountPrice);
            TextViewBindingAdapter.setText(this.dateText, accountName);
        }
    }
}
