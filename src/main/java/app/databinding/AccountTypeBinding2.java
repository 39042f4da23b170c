/*
 * Binds a subscription view model to its screen: a list, a progress bar, a swipe-to-refresh
 * container, two filter toggles, and two included layouts for the empty and error states. Setters
 * and LiveData change callbacks only OR bits into the shared dirtyFlags word under the object's
 * lock, then ask for a rebind. executeBindings takes and clears that word, then re-reads only the
 * sources whose bits are set. Clicks and the refresh gesture come back through onClick and
 * _internalCallbackInvoke, which forward to the view model. Until a view model is set, every read
 * is null-guarded to null or false, so the state views stay hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.generated.callback.AffiliateClickHandler;
import app.generated.callback.ClickCallback;
import app.subscriptions.SubscriptionViewModel;
import app.ui.bindings.BindingAdaptersKt;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.AccountType;
import com.elbetra.resellers.domain.responses.BaseResponse;

import java.util.ArrayList;

public class AccountTypeBinding2 extends ReportSubscriptionsBinding implements ClickCallback.Listener, AffiliateClickHandler.ChipHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the two layouts included in the root view (binding index 0). Index 6 is filled
        // from layout_network_error and index 7 from layout_users_empty, and the constructor casts
        // them to TowerItemBinding and EmptyStateBinding4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_network_error", "layout_users_empty"},
            new int[]{6, 7},
            new int[]{R.layout.layout_network_error,
                R.layout.layout_users_empty});
        // Left null because no views are mapped by id alone here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener retryListener;
    /**
     * Refresh action handed to swipeRefresh, built with id 3. _internalCallbackInvoke, which
     * reloads subscriptions, ignores the id it is given.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 accountTypeCallback;
    @Nullable
    private final android.view.View.OnClickListener refillListener;
    /**
     * Bits: 0x1 resource, 0x2 loading, 0x4 empty-state include, 0x8 error include, 0x10
     * include-inactive flag, 0x20 view model, 0x40 full invalidate. The field starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1;

    public AccountTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 are the bound widgets, and 6 and 7 are the included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
                , (EmptyStateBinding4) bindings[7]
                , (TowerItemBinding) bindings[6]
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
                , (CheckedTextView) bindings[3]
                , (CheckedTextView) bindings[2]
            );
        // Marks both includes as children of this binding, so a rebind either of them requests is
        // routed through this one.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.towerItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the binding tags that mapBindings used to find these views, leaving their tags
        // null.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.activeFilter.setTag(null);
        this.inactiveFilter.setTag(null);
        setRootTag(root);
        // executeBindings attaches this id-2 listener to activeFilter and the id-1 listener to
        // inactiveFilter. onClick maps id 2 to setIncludeInactive(true) and id 1 to
        // setIncludeInactive(false).
        retryListener = new ClickCallback(this, 2);
        accountTypeCallback = new AffiliateClickHandler(this, 3);
        refillListener = new ClickCallback(this, 1);
        // Must come after the listener fields are assigned, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the 0x40 bit is set, but every mask in executeBindings includes it. So a
                // full pass re-reads all three LiveData sources and reattaches the listeners.
                dirtyFlags = 0x40L;
        }
        // The children are invalidated too, because executeBindings ends by running their
        // bindings.
        towerItem.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, matching executeBindings, which runs theirs at
        // its end.
        if(towerItem.hasPendingBindings()) {
            return true;
        }
        if(emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is handled; any other id is left alone and reported as false.
        if (41 == variableId) {
                setViewModel((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The 0x20 bit alone reaches the resource, loading and filter blocks, but not the
            // 0x40-only block. So a view model swap does not rebind the listeners.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so the LiveData they observe follows the same
        // lifecycle.
        towerItem.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case sets
        // exactly one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountTypes((androidx.lifecycle.LiveData<BaseResource<BaseResponse<ArrayList<AccountType>>>>) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkState((EmptyStateBinding4) object, fieldId);
            case 3 :
                return onChangeSwipeState((TowerItemBinding) object, fieldId);
            case 4 :
                return onChangeErrorState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int localFieldId) {
        // localize variables for thread safety
        SubscriptionViewModel viewModel = this.viewModel;
        // The callback id is not consulted. With no view model the refresh gesture does nothing,
        // and null is returned in place of Unit.
        if ((viewModel != null)) {
                viewModel.loadSubscriptions();
        }
        return null;
    }


    private boolean onChangeAccountTypes(androidx.lifecycle.LiveData<BaseResource<BaseResponse<ArrayList<AccountType>>>> AccountTypes, int fieldId) {
        // fieldId 0 means the observed value itself changed. Any other field id leaves the flags
        // alone and returns false, so no rebind is scheduled; the four handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkState(EmptyStateBinding4 NetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwipeState(TowerItemBinding SwipeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, android.view.View p) {
        // Id 1 (inactiveFilter) turns inactive entries off and id 2 (activeFilter) turns them on.
        // Any other id is ignored.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                SubscriptionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setIncludeInactive(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SubscriptionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setIncludeInactive(true);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that lands mid-bind sets
        // fresh bits and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        SubscriptionViewModel viewModel = this.viewModel;
        boolean statusError = false;
        java.util.ArrayList<com.elbetra.resellers.domain.responses.AccountType> accountTypes = null;
        java.lang.Boolean viewModelLoading = null;
        boolean viewModelIncludeInactive = false;
        boolean activeOnly = false;
        boolean statusLoading = false;
        boolean accountTypesIsEmpty = false;

        // 0x73 is the union of the three masks below: 0x61 for resource, view model or full
        // invalidate; 0x62 for loading; 0x70 for include-inactive. For example, a bare
        // setViewModel (0x20) matches all three, while a loading change (0x2) matches only 0x62.
        if ((dirtyFlags & 0x73L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<BaseResource<BaseResponse<ArrayList<AccountType>>>> viewModelGetResource = null;
                if (viewModel != null) {
                    viewModelGetResource = viewModel.getResource();
                }
                // Moves slot 0's observer onto whatever LiveData the current view model returns,
                // dropping the previous one. A null view model leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelGetResource);

                BaseResource<BaseResponse<ArrayList<AccountType>>> viewModelResource = null;
                if (viewModelGetResource != null) {
                    viewModelResource = viewModelGetResource.getValue();
                }
                Status status = null;
                BaseResponse<ArrayList<AccountType>> resourceData = null;
                if (viewModelResource != null) {
                    status = viewModelResource.getStatus();
                    resourceData = viewModelResource.getData();
                }
                // A null resource gives a null status, so both loading and error read false.
                statusLoading = status == Status.LOADING;
                statusError = status == Status.ERROR;
                if (resourceData != null) {
                    accountTypes = resourceData.getData();
                }
                // A null list counts as not empty, so the empty-state view stays hidden until a
                // list with zero items arrives.
                accountTypesIsEmpty = accountTypes != null ? accountTypes.isEmpty() : false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetLoading = null;
                if (viewModel != null) {
                    viewModelGetLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelGetLoading);
                if (viewModelGetLoading != null) {
                    viewModelLoading = viewModelGetLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIncludeInactive = null;
                if (viewModel != null) {
                    viewModelGetIncludeInactive = viewModel.getIncludeInactive();
                }
                updateLiveDataRegistration(4, viewModelGetIncludeInactive);
                // safeUnbox turns a null value into false, so before the flag has a value
                // activeFilter is unchecked and inactiveFilter is checked.
                viewModelIncludeInactive = ViewDataBinding.safeUnbox(viewModelGetIncludeInactive != null ? viewModelGetIncludeInactive.getValue() : null);
                activeOnly = ViewDataBinding.safeUnbox(!viewModelIncludeInactive);
            }
        }
        // All three state views come from one resource. For example, status ERROR with a 3-item
        // list shows the error include, hides the empty state and progress bar, and still hands
        // the 3 items to the list.
        if ((dirtyFlags & 0x61L) != 0) {
                BindingAdaptersKt.setVisibleIf(this.emptyState.getRoot(), accountTypesIsEmpty);
                BindingAdaptersKt.setVisibleIf(this.towerItem.getRoot(), statusError);
                BindingAdaptersKt.setVisibleIf(this.progressBar, statusLoading);
                BindingAdaptersKt.setAdapterItems(this.recyclerView, accountTypes);
        }
        // The listeners and refresh action are fixed objects, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
                BindingAdaptersKt.setOnRefreshAction(this.swipeRefresh, accountTypeCallback);
                this.activeFilter.setOnClickListener(retryListener);
                this.inactiveFilter.setOnClickListener(refillListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // A null loading value is passed on as a null Boolean; how it is handled is up to
                // setRefreshing.
                BindingAdaptersKt.setRefreshing(this.swipeRefresh, viewModelLoading);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The two toggles always show opposite states: activeFilter mirrors includeInactive,
            // and inactiveFilter shows its negation.
            this.activeFilter.setChecked(viewModelIncludeInactive);
            this.inactiveFilter.setChecked(activeOnly);
        }
        // Runs the includes' own pending bindings after this one's, even when none of this
        // binding's bits were set.
        executeBindingsOn(this.towerItem);
        executeBindingsOn(this.emptyState);
    }
}
