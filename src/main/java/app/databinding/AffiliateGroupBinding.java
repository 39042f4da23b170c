/*
 * Binds a screen to a view model: a list of groups, a refresh layout, a progress bar and an
 * included error layout. Setting the view model, or a change in its loading or groups LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits, reads
 * only the affected values and pushes them into the views through the shared binding adapters. The
 * refresh action calls the view model through a callback built once in the constructor, and the
 * included layout's pending work runs in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.elbetra.resellers.domain.responses.AffiliateGroup;
import com.elbetra.resellers.domain.responses.BaseResponse;

import app.affiliate.AffiliateViewModel;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.AffiliateClickHandler;

import java.util.List;

public class AffiliateGroupBinding extends ReportAffiliateGroupBinding implements AffiliateClickHandler.ChipHandler {

    /**
     * Declares one included layout under view index 0 (the root), whose binding fills slot 4 of
     * the five-slot bindings array; no views are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error"},
            new int[] {4},
            new int[] {R.layout.layout_network_error});
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback4;

    /**
     * Called for every source id. It reads mViewModel at call time, so a refresh before a view
     * model is set does nothing, and it returns null as its Unit result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        AffiliateViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
        return null;
    }
    /**
     * Affiliate Group Binding constructor.
     *
     * @param bindingComponent The DataBindingComponent used for creating the binding.
     * @param root The root View of the layout being bound.
     */
    public AffiliateGroupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-element array: 0 is the root layout, 1 the progress bar, 2 the
        // refresh layout, 3 the list and 4 the included layout's binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AffiliateGroupBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Reserves three observable slots, matching the cases in onFieldChange: 0 for loading, 1
        // for groups and 2 for the included layout.
        super(bindingComponent, root, 3
            , (TowerItemBinding) bindings[4]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new AffiliateClickHandler(this, 1);
        // Leaves only bit 0x10 set, so the first pass reads every value and binds the refresh
        // action.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted, for the view model; any other id returns false instead
        // of failing.
        if (41 == variableId) {
            setViewModel((AffiliateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AffiliateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19 and 0x1a, so a new view model makes the next pass
            // re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x10 on its own already falls inside every mask
            // that executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the one reserved for
        // the included layout; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeGroups((LiveData<BaseResource<BaseResponse<List<AffiliateGroup>>>>) object, fieldId);
            case 2 :
                return onChangeIncludedLayoutErrorToolbar((TowerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayoutErrorToolbar(TowerItemBinding includedToolbar, int fieldId) {
        // Only field id 0 sets the bit. Bit 0x4 lies outside every mask in executeBindings, so its
        // only effect is to keep hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroups(LiveData<BaseResource<BaseResponse<List<AffiliateGroup>>>> groups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the views are updating then sets a fresh bit and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AffiliateViewModel viewModel = mViewModel;
        Boolean loadingGetValue = null;
        List<AffiliateGroup> statusDataData = null;
        boolean statusError = false;
        boolean statusLoading = false;

        // 0x1b combines loading (0x1), groups (0x2), view model (0x8) and full refresh (0x10).
        // Example: a new groups value sets only 0x2, and 0x2 & 0x19 is 0, so the loading branch is
        // skipped while 0x2 & 0x1a runs the groups branch.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<Boolean> loading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.getLoading();
                    }
                    // Observes the current LiveData under slot 0, so its later emissions come back
                    // through onFieldChange; with no view model, null is passed and nothing is
                    // observed.
                    updateLiveDataRegistration(0, loading);


                if (loading != null) {
                    loadingGetValue = loading.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<BaseResource<BaseResponse<List<AffiliateGroup>>>> groups = null;
                    if (viewModel != null) {
                        // read viewModel.groups
                        groups = viewModel.getGroups();
                    }
                    updateLiveDataRegistration(1, groups);


                BaseResource<BaseResponse<List<AffiliateGroup>>> groupsGetValue = null;
                if (groups != null) {
                    groupsGetValue = groups.getValue();
                }

                // With no value yet, status stays null, so the error and loading flags are both
                // false and the list receives null.
                Status status = null;
                BaseResponse<List<AffiliateGroup>> statusData = null;
                if (groupsGetValue != null) {
                    status = groupsGetValue.getStatus();
                    statusData = groupsGetValue.getData();
                }

                statusError = (status) == (Status.ERROR);
                statusLoading = (status) == (Status.LOADING);

                if (statusData != null) {
                    statusDataData = statusData.getData();
                }
            }
        }
            if ((dirtyFlags & 0x1aL) != 0) {

                BindingAdaptersKt.setVisibleIf(this.includedToolbar.getRoot(), statusError);
                BindingAdaptersKt.setVisibleIf(this.progressBar, statusLoading);
                BindingAdaptersKt.setAdapterItems(this.recyclerView, statusDataData);
            }
            if ((dirtyFlags & 0x10L) != 0) {

                // The callback never changes after construction, so it is bound only on a full
                // refresh.
                BindingAdaptersKt.setOnRefreshAction(this.refreshLayout, mCallback4);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // The refreshing indicator follows loading, not the resource status.
                BindingAdaptersKt.setRefreshing(this.refreshLayout, loadingGetValue);
            }
        // Runs the included layout's pending bindings after this binding's own updates, within the
        // same pass.
        executeBindingsOn(includedToolbar);
    }
}
