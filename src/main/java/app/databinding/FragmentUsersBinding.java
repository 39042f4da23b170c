/*
 * Binds a screen with a toolbar, a ticket id text, a loading progress bar, a list and an included
 * empty-state layout to a TicketViewModel. setViewModel and LiveData emissions set bits in
 * mDirtyFlags and request a rebind. executeBindings reads the flags once, re-reads from the model
 * only the values those bits cover, and updates the progress bar and text before running the
 * included binding. setLifecycleOwner passes its owner down to the include so both use the same
 * owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.tickets2.TicketViewModel;
import app.ui.bindings.BindingAdaptersKt;
import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentUsersBinding extends UsersBindingBase {

    public FragmentUsersBinding(DataBindingComponent component, View root) {
        // Eight slots: indices 0 to 4 come from layout tags and the include, and 5 to 7 from the
        // ids listed below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at index 2 and fills slot 4 with the empty-state
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"layout_users_empty"}, new int[]{4},
                new int[]{R.layout.layout_users_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    /**
     * Bits: 0x1 means the empty-state include changed, 0x2 the loading LiveData emitted, 0x4 the
     * view model was replaced, and 0x8 a full invalidate. The initial -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    /**
     * Handles local field 0; only field id 0 counts as a change.
     */
    private boolean onChangeEmptyLayout(EmptyStateBinding4 emptyLayout,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which executeBindings registers on the model's loading LiveData; an
     * emitted value arrives here with field id 0 and sets 0x2.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because executeBindings tests it in both masks, 0xc and 0xe.
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well so its own bindings run again.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the view model variable; a value of another type throws ClassCastException at
        // this cast, and any other id returns false.
        if (40 == variableId) {
            setViewModel((TicketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its LiveData with the same
        // owner as this one.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable TicketViewModel ViewModel) {
        // Stored first; 0x4 then marks both the ticket id branch and the loading branch for
        // re-evaluation.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Raises a change for property 40 before scheduling the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyLayout(
                        (EmptyStateBinding4) object, fieldId);
            case 1:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and get a rebind of their own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelTicketId = null;
        LiveData<Boolean> viewModelLoading = null;
        TicketViewModel viewModel = mViewModel;
        Boolean viewModelLoadingValue = null;

        // 0xf covers the four bits this class sets; with none of them set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means view model replaced or full invalidate, so a loading-only change (0x2)
            // skips reading the ticket id.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelTicketId = viewModel.getTicketId();
                }
            }
            // 0xe adds the loading bit. For dirty 0x2, 0x2 & 0xe = 0x2, so the value is re-read
            // and the progress bar updated, while 0x2 & 0xc = 0 leaves the text alone.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the observation for local field 1, replacing one held for an earlier
                // LiveData, or removing it when null, so the next emission comes back through
                // onChangeLoading.
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value is null when the model or its LiveData is null, and setVisibleIf receives
            // it as is.
            BindingAdaptersKt.setVisibleIf(this.progressBar, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model leaves viewModelTicketId null, and that null is passed to setText.
            TextViewBindingAdapter.setText(this.textView, viewModelTicketId);
        }
        // The include runs last, after this binding's own views are updated.
        executeBindingsOn(emptyState);
    }

    private FragmentUsersBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (EmptyStateBinding4) bindings[4]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (Toolbar) bindings[6]
        );
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.emptyState);

        this.mRoot = (ConstraintLayout) bindings[2];
        this.mRoot.setTag(null);

        this.progressBar.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
