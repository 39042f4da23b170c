/*
 * Binds a users list screen that includes two sub-layouts, an empty state and a network error
 * view. Beside them sit filter views, a swipe-refresh list and a progress bar. The binding has no
 * variables of its own. executeBindings() clears its flags and runs both includes' bindings, and
 * invalidateAll() and hasPendingBindings() pass through to the includes. Changes reported by
 * either include come in through onFieldChange() as local fields 0 and 1, set a bit and lead to a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class UserFilterBinding extends FragmentUsersAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots match the 12 passed to mapBindings(). Both includes live inside view 0 and
        // land in slots 1 and 2, in the order of the names given.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_users_empty", "layout_network_error"}
                , new int[]{1, 2}
                , new int[]{R.layout.layout_users_empty, R.layout.layout_network_error});
        // Views with ids but no expressions fill slots 3 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalScrollView, 3);
        sViewsWithIds.put(R.id.image_filter, 4);
        sViewsWithIds.put(R.id.image_filter_active, 5);
        sViewsWithIds.put(R.id.text_user_status, 6);
        sViewsWithIds.put(R.id.text_order_by, 7);
        sViewsWithIds.put(R.id.text_sort_by, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    /**
     * All bits start set until the constructor's invalidateAll() resets the flags to 4. Bits 1 and
     * 2 are set by the include change handlers.
     */
    private long dirtyFlags = -1L;

    public UserFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being tested, since this binding has nothing of its own to
        // bind. Clearing them lets hasPendingBindings() fall to false once both includes are done
        // too.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Each include's bindings run inside this pass, in this order.
        executeBindingsOn(containerEmpty);
        executeBindingsOn(containerNetwork);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The includes are invalidated too, so a full invalidate here also refreshes both of them.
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
        // Work pending in either include counts as pending here, so a caller waiting on this
        // binding also waits on them.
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

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the empty-state include and 1 as the network-error include;
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((EmptyStateBinding4) object, fieldId);
            case 1:
                return onChangeNetworkError((TowerItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(EmptyStateBinding4 EmptyState, int fieldId) {
        // Only field id 0 is acted on: it sets bit 1 and returns true, and the base class then
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkError(TowerItemBinding NetworkError, int fieldId) {
        // Same rule as the empty-state handler, but it marks bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field count 2 reserves one observed slot for each include.
     */
    private UserFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The root is passed up as container; its tag is cleared below.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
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
        this.container.setTag(null);
        // Links each include to this binding, so a rebind either include requests is passed up to
        // this binding's rebind.
        setContainedBinding(containerEmpty);
        setContainedBinding(containerNetwork);
        setRootTag(root);
        // Runs after the includes are assigned, because invalidateAll() calls into both of them.
        invalidateAll();
    }

}
