/*
 * Binds a users screen built from two included layouts, an empty-state view and a network-error
 * view, plus two toggle buttons, a list and a progress bar. The static tables put the includes in
 * slots 1 and 2 and the views with ids in slots 3 to 6. The constructor registers the includes as
 * child bindings, so invalidation, pending-binding checks, lifecycle owner and executeBindings all
 * reach them. The stored view model drives no expression here, so a rebind only clears flags and
 * runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import app.businessprices.BusinessPricesViewModel;

public class UsersBinding
        extends BusinessPricesBinding {

    /**
     * 7 is the slot count; setIncludes at index 0 says both layouts sit directly under the root
     * view, and their bindings take slots 1 and 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // The three arrays line up by position: each include's tag name, its slot and its layout
        // resource.
        includes.setIncludes(0, new String[]{"layout_users_empty", "layout_network_error"}, new int[]{1, 2}, new int[]{R.layout.layout_users_empty, R.layout.layout_network_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toggle_reseller, 3);
        viewsWithIds.put(R.id.toggle_user, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
    }

    public UsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private UsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, one for each include handled in onFieldChange.
        super(bindingComponent, root, 2,
                (EmptyStateBinding4) bindings[1],
                (TowerItemBinding) bindings[2],
                (android.widget.ProgressBar) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.appcompat.widget.AppCompatToggleButton) bindings[3],
                (androidx.appcompat.widget.AppCompatToggleButton) bindings[4]);
        // Makes this binding the container of each include, so a rebind requested by a child is
        // carried out through this one.
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.footer);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, above the 0x1 and 0x2 bits that the two includes set
            // when they report a change.
            this.dirtyFlags = 8L;
        }
        // The children are invalidated too, so a full rebind also refreshes the includes' own
        // expressions.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either include still has work, even if this binding's own flags are
        // clear.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, because LiveData bound inside the includes is only observed once
        // they have an owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                // Index 0 is the empty-state include and index 1 is the network-error include, and
                // each sets its own dirty bit.
                return this.onEmptyLayoutChanged((EmptyStateBinding4) field, fieldId);
            case 1:
                return this.onNetworkErrorLayoutChanged((TowerItemBinding) field, fieldId);
        }
        return false;
    }

    private boolean onEmptyLayoutChanged(EmptyStateBinding4 EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNetworkErrorLayoutChanged(TowerItemBinding NetworkErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the id of the view model variable
        if (41 == variableId) {
            this.setViewModel((BusinessPricesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BusinessPricesViewModel ViewModel) {
        // Only stores the model: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions of its own to evaluate, so the flags are simply cleared
            // before the children run their bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.footer);
    }

}
