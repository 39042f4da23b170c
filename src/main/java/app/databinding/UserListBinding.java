/*
 * Binds a users search screen laid out like the users filter screen: an empty-state include, a
 * network-error include, filter views, a swipe-refresh list and a progress bar. A PrepayViewModel
 * is accepted as variable 41. executeBindings() clears the flags and runs both includes' bindings.
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() each pass through to the two
 * includes. Changes reported by either include arrive through onFieldChange() as local fields 0
 * and 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import app.prepay.ui.PrepayViewModel;

/**
 * Hosts two included layouts; the view model is stored but not read by executeBindings(), so nothing here is
 * bound from it.
 */
public class UserListBinding extends FragmentBusinessSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Twelve slots, as passed to mapBindings(). Both includes sit inside view 0 and take slots
        // 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_users_empty", "layout_network_error"}
                , new int[]{1, 2}
                , new int[]{R.layout.layout_users_empty, R.layout.layout_network_error});
        // Views with ids but no expressions take slots 3 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalScrollView, 3);
        sViewsWithIds.put(R.id.image_filter, 4);
        sViewsWithIds.put(R.id.image_filter_active, 5);
        sViewsWithIds.put(R.id.text_status, 6);
        sViewsWithIds.put(R.id.text_account_type, 7);
        sViewsWithIds.put(R.id.text_sort_by, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    /**
     * All bits start set until the constructor's invalidateAll() resets the flags to 8. Bits 1 and
     * 2 come from the include change handlers.
     */
    private long dirtyFlags = -1L;

    public UserListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read; this pass consists only of the includes'
        // bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(containerEmpty);
        executeBindingsOn(containerNetwork);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // Each include is invalidated as well, so a full invalidate refreshes both of them along
        // with this binding.
        containerEmpty.invalidateAll();
        containerNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as idle only when it and both includes have nothing pending.
        if (containerEmpty.hasPendingBindings()) {
            return true;
        }
        if (containerNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a PrepayViewModel throws
        // ClassCastException.
        if (41 == variableId) {
            setViewModel((PrepayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrepayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-state include and 1 the network-error include; other ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((EmptyStateBinding4) object, fieldId);
            case 1:
                return onChangeNetworkError((TowerItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(EmptyStateBinding4 EmptyState, int fieldId) {
        // Only field id 0 is acted on: it marks bit 1 and returns true, which makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkError(TowerItemBinding NetworkError, int fieldId) {
        // Same rule for the network-error include, marking bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerEmpty.setLifecycleOwner(lifecycleOwner);
        containerNetwork.setLifecycleOwner(lifecycleOwner);
    }

    private UserListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The root in slot 0 is not among these arguments. It is kept in rootLayout below, and its
        // tag is cleared there.
        super(bindingComponent, root, 2
                , (EmptyStateBinding4) bindings[1]
                , (TowerItemBinding) bindings[2]
                , (android.widget.HorizontalScrollView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (android.widget.CheckedTextView) bindings[7]
                , (android.widget.CheckedTextView) bindings[8]
                , (android.widget.CheckedTextView) bindings[6]
        );
        // Registers the includes so their changes come back through onFieldChange().
        setContainedBinding(containerEmpty);
        setContainedBinding(containerNetwork);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the super call has assigned both includes, because invalidateAll() calls
        // into them.
        invalidateAll();
    }
}
