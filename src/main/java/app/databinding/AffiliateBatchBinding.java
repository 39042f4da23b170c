/*
 * Binds a layout that nests two included child bindings under a root ConstraintLayout and
 * otherwise hands view references to its base class. Construction maps the inflated tree into a
 * 12-slot array, passes the slots to the base constructor, registers both children and schedules a
 * first pass. Dirty state lives in pendingFlags, guarded by synchronizing on this. The children
 * raise bits 1 and 2 through onFieldChange(), and invalidateAll() sets bit 8. executeBindings()
 * clears all of these and then runs each child's pending bindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.transactions.TransactionsViewModel;

import com.elbetra.resellers.R;

public class AffiliateBatchBinding extends AffiliateBatchBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesMap;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 (the root) holds two includes whose bindings go into slots 1 and 2. The count 12
        // matches the array size passed to mapBindings().
        includesMap = new ViewDataBinding.IncludedLayouts(12);
        includesMap.setIncludes(0, new String[] { "layout_users_empty", "layout_network_error" }, new int[] { 1, 2 }, new int[] { R.layout.layout_users_empty, R.layout.layout_network_error });
        // Each id maps a view reached only by id to its slot in the bindings array, filling slots
        // 3 to 11, which the constructor casts and passes to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.horizontalScrollView, 3);
        viewsWithIds.put(R.id.image_filter, 4);
        viewsWithIds.put(R.id.image_filter_active, 5);
        viewsWithIds.put(R.id.text_batch, 6);
        viewsWithIds.put(R.id.text_target_affiliate, 7);
        viewsWithIds.put(R.id.text_operation, 8);
        viewsWithIds.put(R.id.swipe_layout, 9);
        viewsWithIds.put(R.id.recycler_view, 10);
        viewsWithIds.put(R.id.progress_bar, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long pendingFlags;

    public AffiliateBatchBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings() walks the root view and returns the 12-slot array that is filled from
        // includesMap and viewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includesMap, viewsWithIds));
    }

    private AffiliateBatchBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 2 covers the two included bindings, which onFieldChange() handles as indices
        // 0 and 1.
        super(component, root, 2,
                (EmptyStateBinding4) bindings[1],
                (TowerItemBinding) bindings[2],
                (HorizontalScrollView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ProgressBar) bindings[11],
                (RecyclerView) bindings[10],
                (SwipeRefreshLayout) bindings[9],
                (CheckedTextView) bindings[6],
                (CheckedTextView) bindings[8],
                (CheckedTextView) bindings[7]);
        // Every bit is set until invalidateAll() at the end of the constructor narrows the value
        // to bit 8.
        pendingFlags = -1L;
        // Registers each child binding with this parent before the first invalidateAll() call.
        setContainedBinding(containerEmpty);
        setContainedBinding(containerNetwork);

        // The root's own tag is cleared, then setRootTag(root) tags the root view with this
        // binding so the binding can later be looked up from the view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 belongs to neither child, so it marks a pending pass on its own. Both children
            // are invalidated as well, so a full refresh reaches their views too.
            this.pendingFlags = 8L;
        }
        containerEmpty.invalidateAll();
        containerNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each child. A pending child binding counts as
            // pending here because executeBindings() is what runs the children.
            if (this.pendingFlags != 0L) {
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

    @Override
    protected boolean onFieldChange(int index, Object object, int branchId) {
        // Index 0 is the layout_users_empty include and index 1 the layout_network_error include.
        // Any other index returns false, so no rebind is requested.
        switch (index) {
            case 0:
                return onEmptyLayoutChanged((EmptyStateBinding4) object, branchId);
            case 1:
                return onErrorLayoutChanged((TowerItemBinding) object, branchId);
        }
        return false;
    }

    private boolean onEmptyLayoutChanged(EmptyStateBinding4 containerEmpty, int branchId) {
        // Only branch 0 marks the parent dirty. Returning true makes the base class request a
        // rebind, and false leaves things as they are.
        if (branchId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorLayoutChanged(TowerItemBinding containerNetwork, int branchId) {
        // Same as onEmptyLayoutChanged(), but this raises bit 2 for the second include.
        if (branchId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        containerEmpty.setLifecycleOwner(lifecycleOwner);
        containerNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 41 is accepted. A non-null value of another type fails the cast with
        // ClassCastException.
        if (41 == variableId) {
            setViewModel((TransactionsViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransactionsViewModel viewModel) {
        // Only stores the reference. No dirty bit is raised here, and executeBindings() reads no view model.
        mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a child change raised during their
            // pass sets a bit again and is picked up by a later pass.
            this.pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(containerEmpty);
        ViewDataBinding.executeBindingsOn(containerNetwork);
    }
}
