/*
 * Drives a dashboard list screen from a HomeViewModel's status LiveData and embeds an included
 * network-error layout. setDashboardState stores the model and requests a rebind; executeBindings
 * reads the current status, registers an observer on it and switches between a loading indicator
 * and the refresh layout. Later status changes arrive through onFieldChange, set a dirty bit and
 * trigger another rebind. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.filter.HomeViewModel;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.enums.Status;
import com.google.android.material.appbar.AppBarLayout;

public class ListScreenBinding2 extends DashboardFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all; slot 3 holds the binding of the included layout_network_error,
        // placed inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_network_error"}, new int[] {3}, new int[] {R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.image_add, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 status value changed, 0x2 included binding changed, 0x4 view model replaced, 0x8
     * full rebind; 0x10 to 0x200 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ListScreenBinding2(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private ListScreenBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Two local fields: 0 is the status LiveData and 1 is the included network-error binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[4], (TowerItemBinding) bindings[3],
                (ImageView) bindings[6], (ProgressBar) bindings[2], (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[1], (Toolbar) bindings[5]);
        // Marks the included binding as contained by this one, so its rebinding runs as part of
        // this binding's executeBindings.
        setContainedBinding(this.networkErrorLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        networkErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.MediatorLiveData<Status>) object, fieldId);
            case 1 :
                return onNetworkErrorChanged((TowerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.MediatorLiveData<Status> status,
            int fieldId) {
        // fieldId 0 is the whole-value notification; any other id is ignored and returns false, so
        // no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNetworkErrorChanged(
            TowerItemBinding networkErrorLayout,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
            if (41 == variableId) {
                setDashboardState((HomeViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle as this
        // binding's.
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDashboardState(HomeViewModel DashboardState) {
        this.mDashboardState = DashboardState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel dashboardState = this.mDashboardState;
        LiveData<Status> dashboardStateStatusLiveData = null;
        Status dashboardStateStatusLiveDataE = null;
        // dashboardState.statusLiveData == Status.LOADING
        boolean dashboardStateStatusLiveDataCompareStatusLOADING = false;
        // dashboardState.statusLiveData == Status.LOADING ? View.GONE : View.VISIBLE
        int dashboardStateStatusLiveDataCompareStatusLOADINGViewGONEViewVISIBLE1 = 0;
        // dashboardState.statusLiveData == Status.LOADING ? View.VISIBLE : View.GONE
        int dashboardStateStatusLiveDataCompareStatusLOADINGViewVISIBLEViewGONE2 = 0;

        // Mask 0xd covers a status change, a new view model and a full rebind, but not 0x2, so a
        // change only in the included layout skips the visibility work below.
        if ((dirtyFlags & 0xdL) != 0) {
            if (dashboardState != null) {
                // read dashboardState.statusLiveData
                dashboardStateStatusLiveData = dashboardState.getStatusLiveData();
            }

            // Re-registers slot 0 on the current LiveData; when the model or its LiveData is null
            // this drops the previous observer instead.
            updateLiveDataRegistration(0, dashboardStateStatusLiveData);

            if (dashboardStateStatusLiveData != null) {
                // read dashboardState.statusLiveData value
                dashboardStateStatusLiveDataE = dashboardStateStatusLiveData.getValue();
            }

            // A null model, null LiveData or null value all compare unequal to LOADING, so they
            // give the not-loading layout.
            dashboardStateStatusLiveDataCompareStatusLOADING = (dashboardStateStatusLiveDataE) == (Status.LOADING);
            if((dirtyFlags & 0xdL) != 0) {
                // Records which side of the LOADING conditionals was taken: 0x20, 0x80 and 0x200
                // for loading, 0x10, 0x40 and 0x100 otherwise.
                if(dashboardStateStatusLiveDataCompareStatusLOADING) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            dashboardStateStatusLiveDataCompareStatusLOADINGViewGONEViewVISIBLE1 = ((dashboardStateStatusLiveDataCompareStatusLOADING) ? (View.GONE) : (View.VISIBLE));
            dashboardStateStatusLiveDataCompareStatusLOADINGViewVISIBLEViewGONE2 = ((dashboardStateStatusLiveDataCompareStatusLOADING) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: status LOADING shows the progress bar, hides the refresh layout and sets
            // refreshing true; any other status hides the bar, shows the refresh layout and stops
            // refreshing.
            this.loadingIndicator.setVisibility(dashboardStateStatusLiveDataCompareStatusLOADINGViewVISIBLEViewGONE2);
            this.refreshLayout.setVisibility(dashboardStateStatusLiveDataCompareStatusLOADINGViewGONEViewVISIBLE1);
            this.refreshLayout.setRefreshing(dashboardStateStatusLiveDataCompareStatusLOADING);
        }

        // Runs the included binding's pending work every time, whatever bits were dirty here.
        ViewDataBinding.executeBindingsOn(networkErrorLayout);
    }
}
