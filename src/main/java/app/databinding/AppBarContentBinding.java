/*
 * Binds an app bar layout that has no data variables. The constructor maps the root coordinator
 * and four views found by id into a five-slot array, hands them to ToolbarScreenBinding, then
 * schedules one rebind. That rebind only clears the dirty flag, so the layout stays static once
 * inflated.
 */
package app.databinding;

import android.view.View;

public class AppBarContentBinding extends ToolbarScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // fill slots 1 to 4, the same indices the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elbetra.resellers.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.elbetra.resellers.R.id.toolbar, 2);
        sViewsWithIds.put(com.elbetra.resellers.R.id.app_bar_title, 3);
        sViewsWithIds.put(com.elbetra.resellers.R.id.fragment, 4);
    }

    public AppBarContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root at index 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root is the only view carrying a binding tag; clearing it frees the tag once
        // mapBindings has used it to find the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or observable field can mark any part of
                // this layout dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // The layout declares no variables, so every id is reported as accepted and nothing is
            // stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
