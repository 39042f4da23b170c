/*
 * Binds a list screen whose layout includes two child layouts, an empty state and a network error
 * view, next to a swipe layout, a recycler view and a progress bar. The constructor gets all six
 * slots from mapBindings and passes them to the superclass. It then adopts the two child bindings
 * as contained bindings and asks for a first rebind. Invalidation, execution and the pending check
 * all pass through to the two children, and the class itself binds no variable to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

public class SwipeListBinding extends FragmentRecyclerViewBinding {

    /**
     * Six slots, matching the array size passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Both layouts are included under the root, slot 0, at slots 1 and 2, with their layout
        // names and resource ids in the same order.
        sIncludes.setIncludes(0, new String[] {"layout_users_empty", "layout_network_error"}, new int[] {1, 2},
                new int[] {R.layout.layout_users_empty, R.layout.layout_network_error});
        // Maps plain view ids to slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public SwipeListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private SwipeListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Two observed fields, the included bindings at local ids 0 and 1, exposed by the parent
        // as header and footer.
        super(_bindingComponent, _root, 2 ,(EmptyStateBinding4) _bindings[1], (TowerItemBinding) _bindings[2], (ProgressBar) _bindings[5], (RecyclerView) _bindings[4], (SwipeRefreshLayout) _bindings[3]);
        this.dirtyFlags = -1L;
        // Contained bindings send their rebind requests through this binding, so the children are
        // run from executeBindings below.
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.footer);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is this binding's own full-invalidation bit; 0x1 and 0x2 mark changes in the
            // first and second child.
            this.dirtyFlags = 0x4L;
        }
        // Children are invalidated as well so their own views are rebound on the next pass.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _a, int _d) {
        // Id 0 is the empty-state child and 1 the network-error child; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((EmptyStateBinding4) _a, _d);
            case 1 :
                return onErrorStateChanged((TowerItemBinding) _a, _d);
        }
        return false;
    }

    private boolean onEmptyStateChanged(EmptyStateBinding4 EmptyState, int _d) {
        switch (_d) {
            // Only change code 0 sets a dirty bit and asks for a rebind.
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onErrorStateChanged(TowerItemBinding ErrorState, int _d) {
        switch (_d) {
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, yet nothing is stored.
        boolean handled = true;
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The dirty snapshot is not consulted, so both children are executed on every pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is read under the lock; the children are checked outside it with their
            // own locking.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
