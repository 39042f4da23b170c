package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

/**
 * Same structure as the swipe list binding: empty-state include at index 1, network-error include
 * at 2, swipe refresh, recycler and progress bar.
 */
public class UsersSwipeListBinding extends FragmentUsersErrorBinding {

    private static final ViewDataBinding.i_2 sIncludes = new ViewDataBinding.i_2(6);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table belongs to the root at index 0; the names, binding indexes and layout
        // ids line up by position.
        sIncludes.a(0, new String[] {"layout_users_empty", "layout_network_error"}, new int[] {1, 2},
                new int[] {R.layout.layout_users_empty, R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public UsersSwipeListBinding(e_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, E(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private UsersSwipeListBinding(e_2 _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 2 ,(EmptyStateBinding4) _bindings[1], (TowerItemBinding) _bindings[2], (ProgressBar) _bindings[5], (RecyclerView) _bindings[4], (SwipeRefreshLayout) _bindings[3]);
        this.dirtyFlags = -1L;
        // Registers the includes as child bindings so pending changes and the lifecycle pass down
        // to them.
        this.P(this.header);
        this.P(this.footer);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        R(_root);
        B();
    }

    @Override
    public void B() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        // A full rebind also resets both included bindings.
        header.B();
        footer.B();
        J();
    }

    @Override
    protected boolean F(int localFieldId, Object _a, int _d) {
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
    public boolean S(int variableId, Object variable) {
        // Every variable id is reported as handled, even though nothing is stored.
        boolean handled = true;
        return handled;
    }

    @Override
    protected void o() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No expressions belong to this layout; the pass only runs the included bindings.
        q(this.header);
        q(this.footer);
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in either include count as pending for this binding.
        if (header.z()) {
            return true;
        }
        if (footer.z()) {
            return true;
        }
        return false;
    }
}
