/*
 * Binds the order checkout screen to a MakeOrderViewModel, observing four LiveData values: total
 * quantity, orders, total price and loading. Each LiveData owns local field slots 0 to 3 and dirty
 * bits 0x1, 0x2, 0x4 and 0x8. setViewModel sets 0x10 and invalidateAll sets 0x20, and both bits
 * are part of every per-LiveData mask. executeBindings snapshots the bits, then re-registers and
 * re-reads only the LiveData whose mask matched, and updates just the views driven by each. A
 * click on the submit button calls placeOrder on the current view model.
 */
package app.databinding;

import app.generated.callback.ClickCallback;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.makeorder.MakeOrderViewModel;
import app.ui.bindings.BindingAdaptersKt;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.CardOrder;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class CheckoutSummaryBinding extends BusinessMakeOrderBinding implements ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 13 are views with ids but no bound expressions. Slots 0 to 5 hold the root,
        // the list, two text views, the submit button and the progress bar.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.label_subscription, 8);
        sViewsWithIds.put(R.id.label_Quantity, 9);
        sViewsWithIds.put(R.id.label_price, 10);
        sViewsWithIds.put(R.id.divider_total, 11);
        sViewsWithIds.put(R.id.label_overall_Quantity, 12);
        sViewsWithIds.put(R.id.label_order_total, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView5;
    // variables
    @Nullable
    private final View.OnClickListener mCallback;
    // status bit flags
    private long mDirtyFlags = -1L;

    public CheckoutSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 5 for bound views and 6 to 13 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CheckoutSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields, one per observed LiveData, matching slots 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[6]
                , (Button) bindings[4]
                , (View) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Toolbar) bindings[7]
        );
        // The tag of each view with a binding expression is reset after mapping.
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.itemsList.setTag(null);
        this.footerText.setTag(null);
        this.emptyLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 forces everything. Mask 0x3f and each per-LiveData mask (0x31, 0x32, 0x34,
            // 0x38) include it, and the click listener is attached only under it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the viewModel id; any other id returns false.
        if (41 == variableId) {
            setViewModel((MakeOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MakeOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every per-LiveData mask, so a new view model causes all four LiveData to
            // be fetched from it and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 quantity, 1 orders, 2
        // price, 3 loading.
        switch (localFieldId) {
            case 0:
                return onChangeCountLiveData((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeOrdersLiveData((MutableLiveData<List<CardOrder>>) object, fieldId);
            case 2:
                return onChangeTotalLiveData((LiveData<Double>) object, fieldId);
            case 3:
                return onChangeStatusLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCountLiveData(LiveData<Integer> CountLiveData, int fieldId) {
        // fieldId 0 signals a value change. Bit 0x1 refreshes only the quantity-driven views under
        // mask 0x31.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrdersLiveData(MutableLiveData<List<CardOrder>> OrdersLiveData, int fieldId) {
        // Bit 0x2 refreshes only the list items under mask 0x32.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalLiveData(LiveData<Double> TotalLiveData, int fieldId) {
        // Bit 0x4 refreshes only the price text under mask 0x34.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusLiveData(MutableLiveData<Boolean> StatusLiveData, int fieldId) {
        // Bit 0x8 refreshes only the progress bar under mask 0x38.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MakeOrderViewModel ViewModel = mViewModel;


        // The view model is read once into a local. Clicks before a view model is set do nothing.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.placeOrder();
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock. Updates that arrive mid-bind set
        // new bits and cause another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component data values
        MakeOrderViewModel viewModel = this.mViewModel;
        boolean buttonEnabled = false;
        String countLiveDataInt = null;
        List<CardOrder> ordersValue = null;
        LiveData<Integer> countLiveData = null;
        LiveData<Double> totalLiveData = null;
        Boolean statusValue = null;
        String statusLiveDataToString = null;
        Double totalPriceGetValueDoubleToStringTotalPrice = null;
        LiveData<List<CardOrder>> ordersLiveData = null;
        int countLiveDataGetValueInt0 = 0;
        LiveData<Boolean> statusLiveData = null;

        // 0x3f covers every bit, so this block runs whenever anything is dirty. The inner masks
        // then pick which LiveData to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalQuantity()
                    countLiveData = viewModel.getTotalQuantity();
                }
                // Registering null when there is no view model drops the observer on the previous
                // view model's LiveData.
                updateLiveDataRegistration(0, countLiveData);


                // read viewModel.totalQuantity.getValue()
                countLiveDataGetValueInt0 = ViewDataBinding.safeUnbox(countLiveData != null ? countLiveData.getValue() : null);


                // For example, a quantity of 3 enables the button and gives the text "3". A
                // quantity of 0, or a null one, disables it and gives "0".
                if ((countLiveDataGetValueInt0) > (0)) {
                    buttonEnabled = true;
                }

                countLiveDataInt = String.valueOf(countLiveDataGetValueInt0);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOrders()
                    ordersLiveData = viewModel.getOrders();
                }
                updateLiveDataRegistration(1, ordersLiveData);


                if (ordersLiveData != null) {
                    // read viewModel.orders.getValue()
                    ordersValue = ordersLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalPrice()
                    totalLiveData = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(2, totalLiveData);


                if (totalLiveData != null) {
                    // read viewModel.totalPrice.getValue()
                    totalPriceGetValueDoubleToStringTotalPrice = totalLiveData.getValue();
                }

                // safeUnbox maps a null price to 0.0, so the text falls back to "0.0". A price of
                // 12.5 gives "12.5".
                statusLiveDataToString = String.valueOf(ViewDataBinding.safeUnbox(totalPriceGetValueDoubleToStringTotalPrice));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    statusLiveData = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, statusLiveData);


                if (statusLiveData != null) {
                    // read viewModel.loading.getValue()
                    statusValue = statusLiveData.getValue();
                }
            }
        }
        // The submit button and emptyLabel both depend on the quantity, so they update together
        // under mask 0x31.
        if ((dirtyFlags & 0x31L) != 0) {

            submitButton.setEnabled(buttonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLabel, countLiveDataInt);
        }
        // The listener is attached only on a full invalidate and is kept through partial binds.
        if ((dirtyFlags & 0x20L) != 0) {

            this.submitButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setVisibleIf receives the raw Boolean, which is null when there is no view model or
            // no loading value.
            BindingAdaptersKt.setVisibleIf(this.mboundView5, statusValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter receives the current order list, or null when there is no view model or
            // no value.
            BindingAdaptersKt.setAdapterItems(this.itemsList, ordersValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // footerText shows the price string built above, under the same mask 0x34 that read
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, statusLiveDataToString);
        }
    }
}
