/*
 * Binds a users list layout made of one included empty-state view, a swipe-refresh container, a
 * list and a progress bar. The include sits in slot 1 and is registered as a child binding, so
 * invalidation, pending-binding checks and executeBindings pass through to it. This binding
 * declares no variables of its own, so a rebind only clears its flags and runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class UsersListBinding
        extends NewsFragmentBinding {

    /**
     * 5 slots: the root at 0, the empty-state include at 1, and the three views with ids at 2 to
     * 4.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        includes.setIncludes(0, new String[]{"layout_users_empty"}, new int[]{1}, new int[]{R.layout.layout_users_empty});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.progress_bar, 4);
    }

    public UsersListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private UsersListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used for the include handled in onFieldChange.
        super(bindingComponent, root, 1,
                (EmptyStateBinding4) bindings[1],
                (android.widget.ProgressBar) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]);
        // Makes this binding the include's container, so a rebind the child requests runs through
        // here.
        this.setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 is set when the include reports a change.
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so flushing this binding also
        // flushes the child.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                return this.onEmptyLayoutChanged((EmptyStateBinding4) field, fieldId);
        }
        return false;
    }

    private boolean onEmptyLayoutChanged(EmptyStateBinding4 EmptyLayout, int fieldId) {
        // A fieldId of 0 is a change to the include as a whole; other ids are reported as not
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so the passed value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first because the only work left belongs to the include.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }

}
