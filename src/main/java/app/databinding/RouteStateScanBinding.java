/*
 * Binds a link-state scan layout that has no data expressions: it only maps 21 views with ids,
 * plus the root, into the superclass's fields so callers can reach them by name. The dirty-flag
 * cycle is minimal: the constructor sets the single 'all' bit, and executeBindings just clears it
 * because there is nothing to evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RouteStateScanBinding extends FragmentLinkStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view with an id gets a fixed slot from 1 to 21 and the root coordinator layout is
        // slot 0, so mapBindings is asked for 22 slots; the slots here and the casts in the
        // constructor must change together.
        sViewsWithIds.put(com.elbetra.resellers.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.elbetra.resellers.R.id.toolbar, 2);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_toolbar_title, 3);
        sViewsWithIds.put(com.elbetra.resellers.R.id.routeStateView, 4);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_progress, 5);
        sViewsWithIds.put(com.elbetra.resellers.R.id.image_back_triangle, 6);
        sViewsWithIds.put(com.elbetra.resellers.R.id.image_triangle, 7);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_states, 8);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_triangle, 9);
        sViewsWithIds.put(com.elbetra.resellers.R.id.button_check, 10);
        sViewsWithIds.put(com.elbetra.resellers.R.id.layout_important, 11);
        sViewsWithIds.put(com.elbetra.resellers.R.id.image_important, 12);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_important, 13);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_instructions, 14);
        sViewsWithIds.put(com.elbetra.resellers.R.id.group_normal, 15);
        sViewsWithIds.put(com.elbetra.resellers.R.id.image_error, 16);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_error_title, 17);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_error_message, 18);
        sViewsWithIds.put(com.elbetra.resellers.R.id.button_retry_scan, 19);
        sViewsWithIds.put(com.elbetra.resellers.R.id.button_cancel, 20);
        sViewsWithIds.put(com.elbetra.resellers.R.id.group_error, 21);
    }
    private long mDirtyFlags = -1L;
    public RouteStateScanBinding(@Nullable androidx.databinding.DataBindingComponent DataBindingComponent, @NonNull View root) {
        // mapBindings fills the 22-entry array by walking the inflated tree once.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RouteStateScanBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // There are no observable slots, and the superclass takes the views in its own parameter
        // order, not slot order; for example, slot 20 comes second and slot 0 fifth.
        super(DataBindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.elbetra.resellers.customViews.RouteStateView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Only the root carries a binding tag to clear, since no other view has a bound
        // expression.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it keeps hasPendingBindings true until the first
                // executeBindings pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout binds no variables; every id is reported as set
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass: with no expressions no view is written, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
