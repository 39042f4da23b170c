/*
 * Binds the prepaid-orders screen to a PrepaidOrdersViewModel through four LiveData sources: a
 * search flag, a filter flag, a date-range string and an orders resource. These drive a checked
 * search chip, a swipe-refresh indicator, a date-range chip with fallback text, a progress bar, a
 * recycler view and two included empty and error layouts. Change callbacks and setViewModel only
 * OR bits into mDirtyFlags. executeBindings takes and clears the bits, recomputes only the
 * expressions whose masks they hit, adds derived bits for null range text and empty items, then
 * writes the views. Clicks on the two chips reach onClick and are forwarded to the current view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.ListResponse;
import com.elbetra.resellers.domain.responses.business.orders.PrepaidCardOrder;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import prepaid.orders.PrepaidOrdersViewModel;

public class PrepaidOrdersBinding extends FragmentBusinessPrepaidOrdersBinding implements ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two layouts are included under the root: layout_users_empty goes into slot 6 and
        // layout_network_error into slot 7 of the 9-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_users_empty", "layout_network_error"},
            new int[] {6, 7},
            new int[] {R.layout.layout_users_empty, R.layout.layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view has an id without bound expressions, and it takes slot 8.
        sViewsWithIds.put(R.id.horizontalScrollView, 8);
    }
    /**
     * Bits 0 to 7 are set by callbacks and setters as in the flag mapping at the end; bits 8 to 11
     * are only ever added to the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listeners are created once in the constructor with source ids 1 and 2 and attached on
     * the 'all' pass; onClick routes each id to a view model call.
     */
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener2;
    public PrepaidOrdersBinding(@Nullable androidx.databinding.DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrepaidOrdersBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 6 observable slots are the three flag and text LiveData, the two included bindings
        // and the orders LiveData, matching onFieldChange.
        super(DataBindingComponent, root, 6
            , (EmptyStateBinding4) bindings[6]
            , (TowerItemBinding) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        setContainedBinding(this.emptyUsers);
        setContainedBinding(this.networkError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textSearch.setTag(null);
        this.textDateRange.setTag(null);
        setRootTag(root);
        // The ids given here must match the branches in onClick: 1 goes to textSearch and 2 to
        // textDateRange further down.
        mClickListener1 = new ClickCallback(this, 1);
        mClickListener2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the 'all' bit and is part of every mask in executeBindings, so the first
                // pass binds every view and attaches both click listeners.
                mDirtyFlags = 0x80L;
        }
        emptyUsers.invalidateAll();
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyUsers.hasPendingBindings()) {
            return true;
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted; other ids return false.
        if (41 == variableId) {
            setViewModel((PrepaidOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrepaidOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is the view-model bit and is in every LiveData mask (0xc1, 0xc2, 0xc4, 0xe0),
            // so a new view model re-reads and re-registers all four sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyUsers.setLifecycleOwner(lifecycleOwner);
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2 and 5 are the view-model LiveData registered in executeBindings, while 3
        // and 4 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRangeText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeEmptyUsers((EmptyStateBinding4) object, fieldId);
            case 4 :
                return onChangeNetworkError((TowerItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelOrdersData((LiveData<BaseResource<BaseResponse<ListResponse<PrepaidCardOrder>>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeText(LiveData<String> ViewModelRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyUsers(EmptyStateBinding4 EmptyUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(TowerItemBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrdersData(LiveData<BaseResource<BaseResponse<ListResponse<PrepaidCardOrder>>>> ViewModelOrdersData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A null view model makes either click a no-op rather than a crash.
        if (sourceId == 1) {
            // verify viewmodel not null
            PrepaidOrdersViewModel ViewModel = this.mViewModel;
            if (ViewModel != null) {
                ViewModel.toggleSort();
            }
        }
        else if ( sourceId == 2 ){
            // verify viewmodel not null
            PrepaidOrdersViewModel ViewModel = this.mViewModel;
            if (ViewModel != null) {
                ViewModel.refreshView();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under one lock, so changes arriving during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrepaidOrdersViewModel viewmodel = this.mViewModel;
        // This starts true and is cleared below unless the items are empty and the status is
        // SUCCESS.
        boolean ordersSucceeded = true;
        boolean viewModelSearchFlagValue;
        java.lang.Boolean viewModelFilterFlagValue;
        java.lang.String viewModelRangeText;
        boolean viewModelRangeTextNotNull;
        Status ordersStatus;
        boolean ordersError;
        boolean ordersLoading;
        ArrayList<PrepaidCardOrder> orderItems;
        boolean orderItemsEmpty;

        // 0xe7 covers every source bit plus the view-model and 'all' bits; the included-binding
        // bits 0x8 and 0x10 alone skip all recomputation and take the defaults in the else branch.
        if ((dirtyFlags & 0xe7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelSearchFlag = (viewmodel != null) ? viewmodel.getSearchFlag() : null;
                updateLiveDataRegistration(0, viewModelSearchFlag);
                // safeUnbox turns a null Boolean into false, so the search chip reads as unchecked
                // until the LiveData has a value.
                viewModelSearchFlagValue = ViewDataBinding.safeUnbox(viewModelSearchFlag != null ? (java.lang.Boolean) viewModelSearchFlag.getValue() : null);
            }
            else {
                viewModelSearchFlagValue = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelFilterFlag = (viewmodel != null) ? viewmodel.getFilterFlag() : null;
                updateLiveDataRegistration(1, viewModelFilterFlag);
                // The filter flag stays a nullable Boolean and is passed as is to setRefreshing.
                viewModelFilterFlagValue = (viewModelFilterFlag != null) ? (java.lang.Boolean) viewModelFilterFlag.getValue() : null;
            }
            else {
                viewModelFilterFlagValue = null;
            }
            long rangeTextFlags = dirtyFlags & 0xc4L;
            if (rangeTextFlags != 0) {
                LiveData<String> viewModelRangeTextData = (viewmodel != null) ? viewmodel.getDateRange() : null;
                updateLiveDataRegistration(2, viewModelRangeTextData);
                viewModelRangeText = (viewModelRangeTextData != null) ? viewModelRangeTextData.getValue() : null;
                viewModelRangeTextNotNull = viewModelRangeText != null;
                if (rangeTextFlags != 0) {
                    // Records in a derived bit for this pass whether the range text was present:
                    // 0x200 when present, 0x100 when null.
                    dirtyFlags |= viewModelRangeTextNotNull ? 0x200L : 0x100L;
                }
            }
            else {
                viewModelRangeText = null;
                viewModelRangeTextNotNull = false;
            }
            long ordersFlags = dirtyFlags & 0xe0L;
            if (ordersFlags != 0) {
                LiveData<BaseResource<BaseResponse<ListResponse<PrepaidCardOrder>>>> viewModelOrdersData = (viewmodel != null) ? viewmodel.getOrders() : null;
                updateLiveDataRegistration(5, viewModelOrdersData);
                BaseResource<BaseResponse<ListResponse<PrepaidCardOrder>>> viewModelOrdersDataGetValue = (viewModelOrdersData != null) ? viewModelOrdersData.getValue() : null;
                BaseResponse<ListResponse<PrepaidCardOrder>> ordersResponse;
                if (viewModelOrdersDataGetValue != null) {
                    ordersResponse = viewModelOrdersDataGetValue.getData();
                    ordersStatus = viewModelOrdersDataGetValue.getStatus();
                }
                else {
                    ordersStatus = null;
                    ordersResponse = null;
                }
                ListResponse<PrepaidCardOrder> ordersList = (ordersResponse != null) ? ordersResponse.getData() : null;
                ordersError = ordersStatus == Status.ERROR;
                ordersLoading = ordersStatus == Status.LOADING;
                orderItems = (ordersList != null) ? ordersList.getItems() : null;
                // Empty means fewer than one item, so a null resource, response or list counts as
                // empty. For example, a list of size 0 gives 1 > 0, which is true.
                orderItemsEmpty = 1 > ((orderItems != null) ? orderItems.size() : 0);
                if (ordersFlags != 0) {
                    // 0x800: no items, 0x400: has items
                    dirtyFlags |= orderItemsEmpty ? 0x800L : 0x400L;
                }
            }
            else {
                // Orders were not dirty in this pass, so their views are not written below and
                // these defaults go unused.
                ordersStatus = null;
                orderItems = null;
                ordersError = false;
                ordersLoading = false;
                orderItemsEmpty = false;
            }
        }
        else {
            ordersStatus = null;
            viewModelSearchFlagValue = false;
            viewModelFilterFlagValue = null;
            viewModelRangeText = null;
            orderItems = null;
            ordersError = false;
            ordersLoading = false;
            orderItemsEmpty = false;
            viewModelRangeTextNotNull = false;
        }
        // Both the empty-items bit 0x800 from this pass and a SUCCESS status are needed. For
        // example, a SUCCESS emit with 0 items adds 0x800 and ordersSucceeded stays true, while a
        // LOADING emit with 0 items adds 0x800 but the status check clears it.
        if ((dirtyFlags & 0x800L) == 0 || ordersStatus != Status.SUCCESS) {
            ordersSucceeded = false;
        }
        long rangeTextDirty = 0xc4L & dirtyFlags;
        if (rangeTextDirty != 0) {
            if (!viewModelRangeTextNotNull) {
                // A null range falls back to the R.string.timerange resource, while the chip's
                // checked state below still reflects the null.
                viewModelRangeText = this.textDateRange.getResources().getString(R.string.timerange);
            }
        }
        else {
            viewModelRangeText = null;
        }
        long ordersDirty = 0xe0L & dirtyFlags;
        // The empty layout shows only when orders were rebound, the items are empty and the load
        // succeeded; with an error or a load in progress it stays hidden and the error layout or
        // progress bar shows instead.
        boolean showEmptyUsers = ordersDirty != 0 && orderItemsEmpty ? ordersSucceeded : false;
        if (ordersDirty != 0) {
            BindingAdaptersKt.setVisibleIf(this.emptyUsers.getRoot(), showEmptyUsers);
            BindingAdaptersKt.setVisibleIf(this.networkError.getRoot(), ordersError);
            BindingAdaptersKt.setVisibleIf(this.progressBar, ordersLoading);
            // A null list is passed through when no data has arrived.
            BindingAdaptersKt.setAdapterItems(this.recyclerView, orderItems);
        }
        if ((0xc2L & dirtyFlags) != 0) {
            // The refresh indicator follows the filter flag, not the orders status.
            BindingAdaptersKt.setRefreshing(this.swipeRefresh, viewModelFilterFlagValue);
        }
        if ((0xc1L & dirtyFlags) != 0) {
            this.textSearch.setChecked(viewModelSearchFlagValue);
        }
        // Listeners are attached only on the 'all' pass, which the constructor's invalidateAll
        // triggers once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.textSearch.setOnClickListener(mClickListener1);
            this.textDateRange.setOnClickListener(mClickListener2);
        }
        if (rangeTextDirty != 0) {
            // The chip is checked exactly when the view model supplied a range, though text is
            // written in both cases.
            this.textDateRange.setChecked(viewModelRangeTextNotNull);
            TextViewBindingAdapter.setText(this.textDateRange, viewModelRangeText);
        }
        // The included layouts run their own pending bindings after their visibility was set in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.emptyUsers);
        ViewDataBinding.executeBindingsOn(this.networkError);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchFlag
        flag 1 (0x2L): viewModel.filterFlag
        flag 2 (0x4L): viewModel.rangeText
        flag 3 (0x8L): emptyUsers
        flag 4 (0x10L): networkError
        flag 5 (0x20L): viewModel.ordersData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.rangeText == null
        flag 9 (0x200L): viewModel.rangeText != null
        flag 10 (0x400L): order items not empty
        flag 11 (0x800L): order items empty
    flag mapping end*/
}
