/*
 * Concrete binding for a swipe-to-refresh list layout whose root holds two included child bindings
 * next to the refresh layout, list and progress bar. The parent keeps its own dirty flags and
 * forwards invalidation, pending checks and binding execution to both children, so one rebind of
 * the parent also brings the children up to date. A change reported by either child arrives
 * through onFieldChange and sets that child's flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

/**
 * Hosts two included layouts, containerEmpty and containerNetwork, inside a ConstraintLayout with a
 * swipe-to-refresh list. It has no variables of its own.
 */
public class RefreshRecyclerBinding extends UsersTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the two includes at 1 and 2, and the three id'd views at 3 to
        // 5. setIncludes says both includes sit directly under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_users_empty", "layout_network_error"},
            new int[] {1, 2},
            new int[] {R.layout.layout_users_empty,
                R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RefreshRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields: field 0 is containerEmpty and field 1 is containerNetwork,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (EmptyStateBinding4) bindings[1]
            , (TowerItemBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Registers each child as contained in this binding, so the child schedules its rebinds
        // through this parent rather than on its own.
        this.setContainedBinding(containerEmpty);
        this.setContainedBinding(containerNetwork);
        // The root layout is kept in a private field here, and its mapping tag is cleared like the
        // one in the login binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a flag beyond the two child flags and is used only to force a full pass;
                // the children are invalidated too, so they rebind their own views.
                mDirtyFlags = 0x4L;
        }
        containerEmpty.invalidateAll();
        containerNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so a child with work pending
        // keeps the parent reporting true even when the parent's flags are clear.
        if (containerEmpty.hasPendingBindings()) {
            return true;
        }
        if (containerNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListHeader((EmptyStateBinding4) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((TowerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListHeader(EmptyStateBinding4 ListHeader, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 and returns true so a rebind is scheduled; any other field id is
                    // ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(TowerItemBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first, and then each child is asked to run its
            // own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerEmpty);
        executeBindingsOn(containerNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerEmpty
        flag 1 (0x2L): containerNetwork
    flag mapping end*/
}
