/*
 * Binding for a layout made of a coordinator root, an app bar, a toolbar and a ComposeView host;
 * it observes nothing and writes nothing into its views. Its only variable, id 41, is stored as a
 * TicketCategoriesViewModel, and executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;

import tickets.TicketCategoriesViewModel;

public class ComposeToolbarBinding2 extends TicketCategoriesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.compose_container, 3);
    }

    /**
     * Bit 0x2, set by invalidateAll, is the only bit used, and the constructor replaces the
     * starting -1 with it.
     */
    private long mDirtyFlags = -1;

    public ComposeToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ComposeToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange: no LiveData or
        // observable is ever registered.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ComposeView) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[2]
        );
        // Only the root at slot 0 has a binding tag to clear; slots 1 to 3 are located by id.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false, and a value of another type under id 41 throws
        // ClassCastException.
        if (41 == variableId) {
            setListener((TicketCategoriesViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the model only; it sets no dirty bit and schedules no rebind, consistent with
     * executeBindings binding nothing.
     */
    public void setListener(@Nullable TicketCategoriesViewModel Listener) {

        this.viewModel = Listener;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false after the
        // first run.
        synchronized (this) {
            mDirtyFlags = 0;

        }

    }

}
