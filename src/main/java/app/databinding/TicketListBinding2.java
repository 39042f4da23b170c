/*
 * Binds a support-ticket list screen to a TicketsViewModel set through setFilter, variable id 41.
 * It observes four LiveData values from that model (tickets, loading, selected sublist and
 * filter-empty) and uses them to drive two included layouts, a progress bar, a swipe refresh, a
 * recycler and a checked filter button. Every change becomes a dirty bit: setFilter, invalidateAll
 * or a LiveData callback in onFieldChange sets a bit and requests a rebind. executeBindings then
 * snapshots the bits, re-reads only the values whose bits are set, writes only the views that
 * depend on them, and finally runs the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.SublistModel;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.ListResponse;
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket;
import app.tickets.TicketsViewModel;
import app.ui.bindings.BindingAdaptersKt;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

public class TicketListBinding2 extends FragmentSupportTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Click callbacks created once and rebound to the current model on later passes, instead of
     * allocating a new one each pass.
     */
    @Nullable
    private RetryAction retryAction;
    @Nullable
    private RefreshAction refreshAction;
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x80 before any binding
     * runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Ten slots in all. The two included layouts fill slots 7 and 8 and are declared as
        // children of the root, index 0.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(
            0,
            new String[] {"layout_users_empty", "layout_network_error"},
            new int[] {7, 8},
            new int[] {R.layout.layout_users_empty, R.layout.layout_network_error});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.horizontalScrollView, 9);
    }

    public TicketListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sparseIds));
    }
    private TicketListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable field ids, 0 to 5, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (EmptyStateBinding4) bindings[7]
            , (TowerItemBinding) bindings[8]
            , (HorizontalScrollView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (CheckedTextView) bindings[3]
            );
        // Links each included binding to this one, so their rebind requests are routed through
        // this binding.
        this.setContainedBinding(toolbar);
        this.setContainedBinding(emptyState);
        // Clears the marker tags that mapBindings used to locate these views.
        this.scrollLeft.setTag(null);
        this.scrollRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.openFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so callers see the state of the
        // whole tree.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone satisfies every mask tested in executeBindings (0xf3, 0xc1, 0xc2, 0xc0,
            // 0xd0, 0xe0), so the next pass rewrites every view.
            dirtyFlags = 128L;
        }
        // Included bindings keep their own flags and must be invalidated separately.
        toolbar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe their LiveData with the same owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    // Only variable id 41 is accepted; any other id leaves state unchanged and returns false.
    if (41 == variableId) {
            setFilter((TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable TicketsViewModel Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings. A new model therefore re-reads all
            // four LiveData values and rebinds both click callbacks.
            dirtyFlags |= 64L;
        }
        // Notifies observers of property 41 before scheduling the rebind.
        super.notifyPropertyChanged(41);
        super.requestRebind();
    }

    // dirty flags:
    //   0x1L: filter.getTickets2()
    //   0x2L: filter.getLoading()
    //   0x4L: toolbar
    //   0x8L: emptyState
    //   0x10L: filter.getSelectedSublist()
    //   0x20L: filter.getFilterEmpty()
    //   0x40L: filter
    //   0x80L: invalidate all
    //   0x100L / 0x200L: selected sublist is null / not null

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used for registration: 0 tickets, 1 loading, 2 and 3 the
        // included layouts, 4 selected sublist, 5 filter-empty. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTickets((MutableLiveData<BaseResource<BaseResponse<ListResponse<UpdatedTicket>>>>) object, fieldId);
            case 1 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkErrorLayout((EmptyStateBinding4) object, fieldId);
            case 3 :
                return onChangeUsersEmptyLayout((TowerItemBinding) object, fieldId);
            case 4 :
                return onChangeSublist((MutableLiveData<SublistModel>) object, fieldId);
            case 5 :
                return onChangeNoResult((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTickets(MutableLiveData<BaseResource<BaseResponse<ListResponse<UpdatedTicket>>>> TicketsViewModelTickets2, int fieldId) {
        // Only fieldId 0, the whole-object change that LiveData updates use, marks a bit. Any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> TicketsViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 here and 0x8 below. No mask in executeBindings tests either bit, so changes in the
     * included layouts reach them only through executeBindingsOn at the end.
     */
    private boolean onChangeNetworkErrorLayout(EmptyStateBinding4 emptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsersEmptyLayout(TowerItemBinding towerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSublist(MutableLiveData<SublistModel> TicketsViewModelSelectedSublist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoResult(MutableLiveData<Boolean> TicketsViewModelNoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change arriving while views are being
        // written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean ticketsViewModelFilterEmptyGetvalue = null;
        ArrayList<UpdatedTicket> listResponseLData = null;
        Boolean ticketsViewModelLoadingGetvalue = null;
        boolean equalsIntStatusNO_RESULT = false;
        TicketsViewModel filter = mFilter;
        boolean equalsIntStatusERROR = false;
        boolean equalsIntStatusLOADING = false;
        RetryAction callbackRetryActionRefreshAFilter = null;
        RefreshAction callbackRefreshActionReloadAFilter = null;
        SublistModel sublistModel = null;
        boolean sublistModelIsNotNullJavaLangObjectNull = false;
        // 0xf3 covers every source bit except the included-layout bits 0x4 and 0x8. When only
        // those are set, nothing here is recomputed.
        if ((dirtyFlags & 0xf3L) != 0) {

            // 0xc1 means a full invalidate, a new model, or a change in the tickets LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData ticketsViewModelTickets2 = null;
                if (filter != null) {
                    ticketsViewModelTickets2 = filter.getTickets();
                }
                // Re-registers slot 0 against the current model's LiveData and drops the observer
                // on any previous one. A null model leaves the slot unregistered.
                updateLiveDataRegistration(0, ticketsViewModelTickets2);

                BaseResource baseResource = null;
                if (ticketsViewModelTickets2 != null) {
                    baseResource = (BaseResource) ticketsViewModelTickets2.getValue();
                }

                Status baseResourceStatus = null;
                BaseResponse baseResponse = null;
                if (baseResource != null) {
                    baseResourceStatus = baseResource.getStatus();
                    baseResponse = (BaseResponse) baseResource.getData();
                }
                // A null resource gives a null status, so all three flags stay false.
                equalsIntStatusLOADING = baseResourceStatus == Status.LOADING;
                equalsIntStatusNO_RESULT = baseResourceStatus == Status.NO_RESULT;
                equalsIntStatusERROR = baseResourceStatus == Status.ERROR;

                ListResponse listResponse = null;
                if (baseResponse != null) {
                    listResponse = (ListResponse) baseResponse.getData();
                }
                // Items stay null unless the resource, the response and the list response are all
                // non-null.
                if (listResponse != null) {
                    listResponseLData = listResponse.getItems();
                }
            }

            // 0xc2 means an invalidate, a new model, or a change in loading. The Boolean stays
            // null when the model or its value is null.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData ticketsViewModelLoading = null;
                if (filter != null) {
                    ticketsViewModelLoading = filter.getLoading();
                }
                updateLiveDataRegistration(1, ticketsViewModelLoading);

                if (ticketsViewModelLoading != null) {
                    ticketsViewModelLoadingGetvalue = (Boolean) ticketsViewModelLoading.getValue();
                }
            }
            // Callbacks are rebuilt only for an invalidate or a new model. With a null model both
            // stay null, and null listeners are set below.
            if ((dirtyFlags & 0xc0L) != 0 && filter != null) {
                if (retryAction == null) {
                    retryAction = new RetryAction();
                }
                callbackRetryActionRefreshAFilter = retryAction.bind(filter);
                if (refreshAction == null) {
                    refreshAction = new RefreshAction();
                }
                callbackRefreshActionReloadAFilter = refreshAction.bind(filter);
            }
            // 0xd0 means an invalidate, a new model, or a change in the selected sublist.
            if((dirtyFlags & 0xd0L) != 0) {
                LiveData ticketsViewModelSelectedSublist = null;
                if (filter != null) {
                    ticketsViewModelSelectedSublist = filter.getSelectedSublist();
                }
                updateLiveDataRegistration(4, ticketsViewModelSelectedSublist);

                if (ticketsViewModelSelectedSublist != null) {
                    sublistModel = (SublistModel) ticketsViewModelSelectedSublist.getValue();
                }

                if(sublistModel != null) {
                    sublistModelIsNotNullJavaLangObjectNull = true;
                } else {
                    sublistModelIsNotNullJavaLangObjectNull = false;
                }

                // The outcome is recorded in the local copy only: 0x200 for a selected sublist,
                // 0x100 for none. Example: a sublist change (0x10) whose value is non-null yields
                // 0x210, so the title below comes from getTitle().
                if((dirtyFlags & 0xd0L) != 0) {
                    if(sublistModelIsNotNullJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xe0 means an invalidate, a new model, or a change in filter-empty.
            if((dirtyFlags & 0xe0L) != 0) {
                LiveData ticketsViewModelFilterEmpty = null;
                if (filter != null) {
                    ticketsViewModelFilterEmpty = filter.getFilterEmpty();
                }
                updateLiveDataRegistration(5, ticketsViewModelFilterEmpty);

                if (ticketsViewModelFilterEmpty != null) {
                    ticketsViewModelFilterEmptyGetvalue = (Boolean) ticketsViewModelFilterEmpty.getValue();
                }
            }
        }
        // Takes the sublist title only when 0x200 was just set; otherwise the title starts as
        // null.
        String sublistModelIsNotNullJavaLangObjectNullOpenFilterGetResourcesGetStringRString =
                (dirtyFlags & 0x200L) != 0 && sublistModel != null ? sublistModel.getTitle() : null;
        if ((dirtyFlags & 0xd0L) != 0) {
            // without a selected sublist the default title is shown
            if (!sublistModelIsNotNullJavaLangObjectNull) {
                sublistModelIsNotNullJavaLangObjectNullOpenFilterGetResourcesGetStringRString =
                        this.openFilter.getResources().getString(R.string.support_ticket_status);
            }
        } else {
            // When the sublist section did not run, the title stays null, and the guarded write
            // below never applies it.
            sublistModelIsNotNullJavaLangObjectNullOpenFilterGetResourcesGetStringRString = null;
        }

        // All four writes share the tickets mask because they come from the same resource.
        // NO_RESULT drives toolbar's root, ERROR drives emptyState's root, and LOADING drives the
        // progress bar.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.toolbar.getRoot(), (equalsIntStatusNO_RESULT));
            BindingAdaptersKt.setVisibleIf(this.emptyState.getRoot(), (equalsIntStatusERROR));
            BindingAdaptersKt.setVisibleIf(this.progressBar, (equalsIntStatusLOADING));
            BindingAdaptersKt.setAdapterItems(this.recyclerView, listResponseLData);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // scrollLeft gets the RetryAction callback and openFilter gets the RefreshAction
            // callback; either may be null.
            BindingAdaptersKt.setSafeClickListener(this.scrollLeft, callbackRetryActionRefreshAFilter);
            BindingAdaptersKt.setSafeClickListener(this.openFilter, callbackRefreshActionReloadAFilter);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.scrollRight, (ticketsViewModelFilterEmptyGetvalue));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // May pass a null Boolean when loading has no value.
            BindingAdaptersKt.setRefreshing(this.refreshLayout, ticketsViewModelLoadingGetvalue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Checked state and text change together: checked with the sublist title, or unchecked
            // with the support_ticket_status string.
            this.openFilter.setChecked(sublistModelIsNotNullJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.openFilter, sublistModelIsNotNullJavaLangObjectNullOpenFilterGetResourcesGetStringRString);
        }
        // Runs the included bindings last, even when no bit of this binding was set.
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyState);
    }

    /**
     * Click callback for scrollLeft that calls openFilterDialog on the bound view model.
     */
    public static class RetryAction implements Function0<Unit> {
        private TicketsViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.openFilterDialog();
            return null;
        }
        
        public RetryAction bind(TicketsViewModel value) {
            this.viewModel = value;
            // Returns null for a null model, so the view gets no listener. Otherwise it returns
            // this same reused instance, now pointing at the new model.
            return value == null ? null : this;
        }
    }
    /**
     * Click callback for openFilter that calls openStatusDialog on the bound view model.
     */
    public static class RefreshAction implements Function0<Unit> {
        private TicketsViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.openStatusDialog();
            return null;
        }
        
        public RefreshAction bind(TicketsViewModel value) {
            this.viewModel = value;
            // Same contract as RetryAction.bind: null in gives null out; otherwise the shared
            // instance is returned.
            return value == null ? null : this;
        }
    }
}
