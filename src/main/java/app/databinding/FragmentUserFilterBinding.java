/*
 * Binds a user-list screen with a filter bar, a swipe-refresh list and two included layouts, one
 * for an empty state and one for a network error; it has no expressions of its own. Construction
 * maps twelve slots, registers both included bindings as contained, and schedules a first bind.
 * Dirty state is split: this class keeps its own flags, while invalidateAll, hasPendingBindings
 * and executeBindings each also reach both included bindings, so the includes refresh together
 * with the screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

public class FragmentUserFilterBinding extends UserFilterBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots. The includes are declared on the view at index 0 and fill slots 1 and 2
        // with the empty-state and network-error layouts, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_users_empty", "layout_network_error"},
                new int[]{1, 2}, new int[]{R.layout.layout_users_empty, R.layout.layout_network_error});
        // Slots 3 to 11 are views found by id; these numbers are the indices the private
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalScrollView, 3);
        sViewsWithIds.put(R.id.image_filter, 4);
        sViewsWithIds.put(R.id.image_filter_active, 5);
        sViewsWithIds.put(R.id.toggle_online, 6);
        sViewsWithIds.put(R.id.toggle_completed, 7);
        sViewsWithIds.put(R.id.view_filters_divider, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    public FragmentUserFilterBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    /**
     * Handles local field 0. Only field id 0, which data binding uses for a change to the whole
     * object, sets bit 0x1; other ids return false and cause no rebind.
     */
    private boolean onChangeEmptyLayout(EmptyStateBinding4 emptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for local field 1, setting bit 0x2.
     */
    private boolean onChangeNetworkError(TowerItemBinding containerNetwork, int fieldId) {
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
            // 0x4 stands for a full rebind; both includes are invalidated as well so their own
            // bindings run again.
            mDirtyFlags = 0x4L;
        }
        containerEmpty.invalidateAll();
        containerNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (containerEmpty.hasPendingBindings()) {
            return true;
        }
        if (containerNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is reported as set and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field slot: 0 goes to the empty-state handler and 1 to the network-error
        // handler; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyLayout((EmptyStateBinding4) object, fieldId);
            case 1:
                return onChangeNetworkError((TowerItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Executes the pending bindings of both includes within this pass, the empty state first.
        executeBindingsOn(containerEmpty);
        executeBindingsOn(containerNetwork);
    }

    private FragmentUserFilterBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 2, one slot for each included binding routed in onFieldChange.
        super(bindingComponent, root, 2
                , (EmptyStateBinding4) bindings[1]
                , (TowerItemBinding) bindings[2]
                , (HorizontalScrollView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[11]
                , (RecyclerView) bindings[10]
                , (SwipeRefreshLayout) bindings[9]
                , (CheckedTextView) bindings[7]
                , (CheckedTextView) bindings[6]
                , (View) bindings[8]
        );
        // Marks both includes as contained in this binding.
        setContainedBinding(this.containerEmpty);
        setContainedBinding(this.containerNetwork);
        // The root constraint layout sits in slot 0, and its tag is cleared like those of the
        // other bound views.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
