/*
 * Binds a screen of Audit entries to a view model: a list, a refresh layout, a progress bar, two
 * filter toggles, a filter icon and two included layouts for the empty and error states. Each
 * LiveData the view model exposes gets its own observable slot and dirty bit. A change, or setting
 * the view model, marks that bit and requests a rebind, and executeBindings reads only the flagged
 * values and pushes them into the views. Three click callbacks route taps to the view model's
 * dialog openers, and both included bindings are invalidated and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.ListResponse;
import com.elbetra.resellers.domain.responses.affiliate.Audit;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import app.audit.AuditViewModel;

import java.util.ArrayList;

public class AuditListBinding extends FragmentAffiliateAuditLogBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: two included layouts under the root at indices 8 and 9, and two views
        // found only by id at 10 and 11. Those two are passed to the superclass but are not tagged
        // or bound here.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error", "layout_users_empty"},
            new int[] {8, 9},
            new int[] {R.layout.layout_network_error, R.layout.layout_users_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalScrollView, 10);
        sViewsWithIds.put(R.id.divider_filter, 11);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is a ClickCallback that carries a source id and calls back into onClick below.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Dispatches on the id each callback was built with: 1 opens the filter dialog, 2 the event
     * dialog and 3 the sub-event dialog. The view model is read at tap time, so taps before one is
     * set do nothing, and any other id is ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        AuditViewModel viewModel = AuditListBinding.this.viewModel;

        switch(sourceId) {

            case 3: {
                if (viewModel != null) {
                    viewModel.openSubEventDialog();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.openFilterDialog();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.openEventDialog();
                }
                break;
            }
        }
    }
    /**
     * Creates an instance of AuditListBinding.
     *
     * @param bindingComponent The DataBindingComponent to be used for binding components.
     * @param root The root view for the layout.
     */
    public AuditListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a twelve-element array: 0 is the root layout, and 1 to 7 are the
        // directly bound views in the order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AuditListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Reserves seven observable slots, 0 to 6, matching the cases in onFieldChange: five
        // LiveData values plus the two included layouts at 3 and 4.
        super(bindingComponent, root, 7
            , (EmptyStateBinding4) bindings[9]
            , (TowerItemBinding) bindings[8]
            , (View) bindings[11]
            , (HorizontalScrollView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (CheckedTextView) bindings[3]
            , (CheckedTextView) bindings[4]
            );
        setContainedBinding(this.emptyStateView);
        setContainedBinding(this.refreshCardsView);
        this.imageFilter.setTag(null);
        this.imageFilterActive.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        this.toggleOnline.setTag(null);
        this.toggleCompleted.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 3);
        // The id, not the field name, decides the action. mCallback2 carries 3, mCallback3 carries
        // 1 and mCallback1 carries 2. They are attached to toggleCompleted, imageFilter and
        // toggleOnline, so taps open the sub-event, filter and event dialogs respectively.
        mCallback3 = new ClickCallback(this, 1);
        mCallback1 = new ClickCallback(this, 2);
        // Leaves only bit 0x100 set. Every mask in executeBindings includes it, so the first pass
        // reads all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 41, the view model, is accepted; other ids return false.
        if (41 == variableId) {
            setViewModel((AuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AuditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every LiveData mask, so a new view model makes the next pass re-read
            // and re-register all five LiveData fields from it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshCardsView.setLifecycleOwner(lifecycleOwner);
        emptyStateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates both included bindings, so they redraw in the same pass.
            mDirtyFlags = 0x100L;
        }
        refreshCardsView.invalidateAll();
        emptyStateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshCardsView.hasPendingBindings()) {
            return true;
        }
        if (emptyStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dirty bits follow the slots: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8, 4 sets
        // 0x10, 5 sets 0x20 and 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeFiltersActive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEventCategoryFilter((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLoadingStatus((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeEmptyStateView((EmptyStateBinding4) object, fieldId);
            case 4 :
                return onChangeRefreshCardsView((TowerItemBinding) object, fieldId);
            case 5 :
                return onChangeAuditLog((LiveData<BaseResource<BaseResponse<ListResponse<Audit>>>>) object, fieldId);
            case 6 :
                return onChangeSearchFilter((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateView(EmptyStateBinding4 emptyStateView, int fieldId) {
        // Bits 0x8 and 0x10 from the included layouts are outside every mask tested in
        // executeBindings; their only effect is to keep hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshCardsView(TowerItemBinding refreshCardsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuditLog(LiveData<BaseResource<BaseResponse<ListResponse<Audit>>>> auditLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersActive(androidx.lifecycle.MutableLiveData<Boolean> filtersActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingStatus(LiveData<Boolean> loadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventCategoryFilter(androidx.lifecycle.MutableLiveData<String> eventCategoryFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFilter(androidx.lifecycle.MutableLiveData<String> searchFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so changes during the
            // pass set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        AuditViewModel viewModel = AuditListBinding.this.viewModel;
        Boolean filtersActive = null;
        Boolean loadingStatus = null;
        ArrayList<Audit> statusDataData = null;
        String eventCategoryFilter = null;
        String searchFilter = null;
        boolean eventCategoryFilterNotNull = false;
        boolean searchFilterNotNull = false;
        boolean statusLoading = false;
        boolean statusNoResult = false;
        boolean statusError = false;

        // 0x1e7 holds every LiveData bit plus the view model and full-refresh bits; only the
        // included-layout bits 0x8 and 0x10 are left out.
        if ((dirtyFlags & 0x1e7L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<Boolean> filtersActiveData = null;
                    if (viewModel != null) {
                        // read viewModel.filtersActive
                        filtersActiveData = viewModel.getFiltersActive();
                    }
                    // Registering under slot 0 routes later emissions to onChangeFiltersActive;
                    // passing null leaves the slot unobserved.
                    updateLiveDataRegistration(0, filtersActiveData);


                if (filtersActiveData != null) {
                    filtersActive = filtersActiveData.getValue();
                }
            }
            // 0x182 is eventCategoryFilter plus the viewModel and full-refresh bits.
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<String> eventCategoryFilterData = null;
                    if (viewModel != null) {
                        // read viewModel.eventCategoryFilter
                        eventCategoryFilterData = viewModel.getEventCategoryFilter();
                    }
                    updateLiveDataRegistration(1, eventCategoryFilterData);


                if (eventCategoryFilterData != null) {
                    eventCategoryFilter = eventCategoryFilterData.getValue();
                }

                // A non-null value checks toggleOnline and shows that value as its text. A null
                // value unchecks it, and the label falls back to R.string.event further down.
                eventCategoryFilterNotNull = eventCategoryFilter != null;
                if ((dirtyFlags & 0x182L) != 0) {
                    if (eventCategoryFilterNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<Boolean> loadingStatusData = null;
                    if (viewModel != null) {
                        // read viewModel.loadingStatus
                        loadingStatusData = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, loadingStatusData);


                if (loadingStatusData != null) {
                    loadingStatus = loadingStatusData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<BaseResource<BaseResponse<ListResponse<Audit>>>> auditLog = null;
                    if (viewModel != null) {
                        // read viewModel.auditLog
                        auditLog = viewModel.getAuditLog();
                    }
                    updateLiveDataRegistration(5, auditLog);


                BaseResource<BaseResponse<ListResponse<Audit>>> auditLogGetValue = null;
                if (auditLog != null) {
                    auditLogGetValue = auditLog.getValue();
                }

                Status status = null;
                BaseResponse<ListResponse<Audit>> statusData = null;
                if (auditLogGetValue != null) {
                    status = auditLogGetValue.getStatus();
                    statusData = auditLogGetValue.getData();
                }

                // All three flags compare the same status, so at most one is true. The empty
                // layout's flag is true on NO_RESULT, the error layout's on ERROR and the progress
                // bar's on LOADING; with no value, all three are false.
                statusLoading = (status) == (Status.LOADING);
                statusNoResult = (status) == (Status.NO_RESULT);
                statusError = (status) == (Status.ERROR);

                ListResponse<Audit> listResponse = null;
                if (statusData != null) {
                    listResponse = statusData.getData();
                }
                // The list is the ListResponse items, and it is null when the resource, its
                // response or its list is missing.
                statusDataData = listResponse != null ? listResponse.getItems() : null;
            }
            // The slot named searchFilter is filled from getEventSubCategoryFilter and drives
            // toggleCompleted.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<String> searchFilterData = null;
                    if (viewModel != null) {
                        // read viewModel.searchFilter
                        searchFilterData = viewModel.getEventSubCategoryFilter();
                    }
                    updateLiveDataRegistration(6, searchFilterData);


                if (searchFilterData != null) {
                    searchFilter = searchFilterData.getValue();
                }

                searchFilterNotNull = searchFilter != null;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (searchFilterNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
            // fall back to the default labels when no filter is set
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // The fallback is resolved after the read and under the same mask as the text
                    // write, so the text always matches the current value. Example: a null
                    // sub-category leaves toggleCompleted unchecked with the R.string.sub_event
                    // label, while a set value checks it and shows that value.
                    if (!searchFilterNotNull) {
                        searchFilter = toggleCompleted.getResources().getString(R.string.sub_event);
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (!eventCategoryFilterNotNull) {
                        eventCategoryFilter = toggleOnline.getResources().getString(R.string.event);
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                // The error flag goes to the included layout's root, so the whole included block
                // is toggled at once.
                BindingAdaptersKt.setVisibleIf(this.emptyStateView.getRoot(), statusNoResult);
                BindingAdaptersKt.setVisibleIf(this.refreshCardsView.getRoot(), statusError);
                BindingAdaptersKt.setVisibleIf(this.progressBar, statusLoading);
                BindingAdaptersKt.setAdapterItems(this.recyclerView, statusDataData);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // The listeners never change after construction, so they are attached only on a
                // full refresh.
                this.imageFilter.setOnClickListener(mCallback3);
                this.toggleOnline.setOnClickListener(mCallback1);
                this.toggleCompleted.setOnClickListener(mCallback2);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                // filtersActive stays null when the LiveData has no value and is passed to
                // setVisibleIf as it is.
                BindingAdaptersKt.setVisibleIf(this.imageFilterActive, filtersActive);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                // The refresh indicator follows the loading LiveData, not the status of the audit
                // log.
                BindingAdaptersKt.setRefreshing(this.swipeLayout, loadingStatus);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                // The checked state and the text are written together under 0x182, so both reflect
                // the same read of eventCategoryFilter.
                this.toggleOnline.setChecked(eventCategoryFilterNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleOnline, eventCategoryFilter);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                this.toggleCompleted.setChecked(searchFilterNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleCompleted, searchFilter);
            }
        // Both included bindings execute after this binding's own updates, within the same pass.
        executeBindingsOn(refreshCardsView);
        executeBindingsOn(emptyStateView);
    }
}
