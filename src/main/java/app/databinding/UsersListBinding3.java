/*
 * Binds a user list screen whose root layout includes two child layouts, an empty-state view and a
 * network-error view, alongside views located by id only. It binds no values of its own, and its
 * dirty flags only track whether a pass is owed. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to the two included bindings, so the children refresh together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

public class UsersListBinding3 extends UsersInvoiceFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Include table for the 13-slot binding array: the root at slot 0 includes
        // layout_users_empty at slot 1 and layout_network_error at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_users_empty", "layout_network_error"},
                new int[]{1, 2},
                new int[]{R.layout.layout_users_empty, R.layout.layout_network_error});
    }

    static {
        // Views located by id at slots 3 to 12; none of them receives a bound value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalScrollView, 3);
        sViewsWithIds.put(R.id.image_filter, 4);
        sViewsWithIds.put(R.id.image_filter_active, 5);
        sViewsWithIds.put(R.id.text_order_by, 6);
        sViewsWithIds.put(R.id.text_user_status, 7);
        sViewsWithIds.put(R.id.text_invoice_date, 8);
        sViewsWithIds.put(R.id.text_payment_date, 9);
        sViewsWithIds.put(R.id.swipe_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change in the empty-state include, 0x2 a change in the network-error include
     * and 0x4 a full invalidation. The starting -1 lasts only until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public UsersListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UsersListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one slot to each included binding, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (EmptyStateBinding4) bindings[1]
                , (TowerItemBinding) bindings[2]
                , (HorizontalScrollView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[12]
                , (RecyclerView) bindings[11]
                , (SwipeRefreshLayout) bindings[10]
                , (CheckedTextView) bindings[8]
                , (CheckedTextView) bindings[6]
                , (CheckedTextView) bindings[9]
                , (CheckedTextView) bindings[7]
        );
        // Marks each included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(containerEmpty);
        setContainedBinding(containerNetwork);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also reaches the included layouts.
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
        // A child with pending work counts as pending here, even when this binding's own flags are
        // clear.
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
            case 0: {

                return onUsersEmptyChanged((EmptyStateBinding4) object, fieldId);
            }
            case 1: {

                return onNetworkErrorChanged((TowerItemBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 and reports a change only for fieldId 0; other field ids are ignored.
     */
    private boolean onUsersEmptyChanged(EmptyStateBinding4 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the handler above, but sets bit 0x2 for the network-error include.
     */
    private boolean onNetworkErrorChanged(TowerItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears its own flags, then runs each child's pending bindings in the same pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(containerEmpty);
        ViewDataBinding.executeBindingsOn(containerNetwork);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;

        return handled;
    }
}
