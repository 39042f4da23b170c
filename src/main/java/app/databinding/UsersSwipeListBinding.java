/*
 * Binds a users list screen whose layout includes two child layouts, an empty state and a network
 * error view, next to a swipe layout, a recycler view and a progress bar. The constructor gets six
 * slots from mapBindings, hands them to the superclass and adopts the two child bindings, then
 * asks for a first rebind. invalidateAll, executeBindings and hasPendingBindings each pass through
 * to both children, so the screen counts as pending while either child has work. The class binds
 * no variable of its own.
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

public class UsersSwipeListBinding extends FragmentUsersErrorBinding {

    /**
     * Six slots, 0 to 5, matching the array size given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The two layouts are included in the root at slot 0 and land in slots 1 and 2; the name,
        // slot and layout id arrays are read in parallel.
        sIncludes.setIncludes(0, new String[] {"layout_users_empty", "layout_network_error"}, new int[] {1, 2},
                new int[] {R.layout.layout_users_empty, R.layout.layout_network_error});
        // Slots 3 to 5 are plain views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public UsersSwipeListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private UsersSwipeListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Two observed fields, for the included bindings at slots 1 and 2, which the parent
        // exposes as containerEmpty and containerNetwork.
        super(_bindingComponent, _root, 2 ,(EmptyStateBinding4) _bindings[1], (TowerItemBinding) _bindings[2], (ProgressBar) _bindings[5], (RecyclerView) _bindings[4], (SwipeRefreshLayout) _bindings[3]);
        this.dirtyFlags = -1L;
        // Adopting the children routes their rebind requests through this binding.
        this.setContainedBinding(this.containerEmpty);
        this.setContainedBinding(this.containerNetwork);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the own full-invalidation bit; 0x1 and 0x2 are set when the empty or
            // network child reports a change.
            this.dirtyFlags = 0x4L;
        }
        // Both children are reset too, so a full rebind also refreshes the included views.
        containerEmpty.invalidateAll();
        containerNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _a, int _d) {
        // Local id 0 is the empty-state child and 1 the network child; unknown ids return false.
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
            // Only change code 0 marks the bit and asks for a rebind; other codes return false.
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
            // Same rule as above for the network child, marking bit 0x2.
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
        // Returns true for every id, so a caller sees each variable as accepted though none is
        // kept.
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
        // Both children run on every pass, whatever bits were set.
        executeBindingsOn(this.containerEmpty);
        executeBindingsOn(this.containerNetwork);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked under the lock, then each child is asked in turn; the first
            // pending one ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (containerEmpty.hasPendingBindings()) {
            return true;
        }
        if (containerNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
