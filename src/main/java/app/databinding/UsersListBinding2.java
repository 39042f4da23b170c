/*
 * Binds a refreshable users list whose layout includes layout_users_empty, and keeps a contained
 * child binding, toolbar, in step with it. This binding sets no views of its own: invalidateAll,
 * hasPendingBindings and executeBindings each pass through to toolbar, so the child is rebound
 * whenever this one is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class UsersListBinding2 extends FragmentRefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes layout_users_empty under the root (index 0) into slot 1, where mapBindings puts
        // its binding instead of a view; IncludedLayouts is sized for the 5 slots.
        sIncludes.setIncludes(
            0
            , new String[] {"layout_users_empty"}
            , new int[] {1}
            , new int[] {R.layout.layout_users_empty});
        sViewsWithIds = new SparseIntArray();
        // Swipe layout, list and progress bar take slots 2 to 4.
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public UsersListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private UsersListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, which onFieldChange treats as an EmptyStateBinding4.
        super(bindingComponent, root, 1
            , (EmptyStateBinding4) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // setContainedBinding makes this binding toolbar's parent, so the child's rebind requests
        // go through this one.
        this.setContainedBinding(toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind; other ids return false.
     */
    private boolean onChangeEmptyLayout(EmptyStateBinding4 EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; toolbar is invalidated too so its views are redrawn in
                // the same pass.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in toolbar counts as pending here, even when this binding's own bits are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((EmptyStateBinding4) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no views of its own to update, the flags are just cleared before toolbar's bindings
        // run.
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

}
