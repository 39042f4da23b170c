/*
 * Ties a SwipeRefreshLayout's refreshing state to the loading LiveData of a TestUsageViewModel.
 * setRefreshViewModel stores the model and requests a rebind; executeBindings reads the loading
 * LiveData, observes it through slot 0 and passes its current value to a binding adapter. Each
 * later change of that value comes back through onFieldChange and triggers another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.testusage.TestUsageViewModel;
import app.ui.bindings.BindingAdaptersKt;

public class RefreshBinding extends SwipeRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are found by id; both slots, root layout 0 and refresh layout 1, are found by
        // layout tag.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 loading value changed, 0x2 view model replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public RefreshBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private RefreshBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field, slot 0, used for the loading LiveData.
        super(bindingComponent, root, 1, (SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshingChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingChanged(
            LiveData<java.lang.Boolean> refreshing, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the binding dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 41 is the only accepted variable; other ids return false.
        if (41 == variableId) {
            setRefreshViewModel((TestUsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefreshViewModel(TestUsageViewModel RefreshViewModel) {
        this.mRefreshViewModel = RefreshViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        TestUsageViewModel refreshViewModel = this.mRefreshViewModel;
        LiveData<java.lang.Boolean> refreshViewModelLoading = null;
        java.lang.Boolean refreshViewModelLoadingE = null;

        // Mask 0x7 includes all three bits, so any change re-reads the LiveData and updates the
        // view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (refreshViewModel != null) {
                    // read refreshViewModel.loading
                    refreshViewModelLoading = refreshViewModel.getLoading();
                }

            // Passing null when there is no model or LiveData removes the previous observer rather
            // than keeping one on an old model.
            updateLiveDataRegistration(0, refreshViewModelLoading);

            if (refreshViewModelLoading != null) {
                // read refreshViewModel.loading value
                refreshViewModelLoadingE = refreshViewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The Boolean may be null when no model, LiveData or value exists; it is passed on
            // unchanged for the adapter to handle.
            BindingAdaptersKt.setRefreshing(this.refreshLayout, refreshViewModelLoadingE);
        }
    }
}
