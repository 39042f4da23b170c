/*
 * Binds a fixed empty-state view: an image and a title under a constraint-layout root. It has no
 * variables, so a binding pass only clears the pending flag. The two child views are found by
 * resource id through sViewsWithIds rather than by binding tags, and only the root has its tag
 * cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class EmptyStateBinding2 extends IconTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps image_empty to slot 1 and label_title to slot 2. These are the slots the private
     * constructor casts to ImageView and TextView; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private long dirtyFlags = -1L;

    public EmptyStateBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object [] objs) {
        super(bindingComponent, view, 0, (android.widget.ImageView) objs[1], (android.widget.TextView) objs[2]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables to track, this single bit only keeps hasPendingBindings true until
            // the first executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass does no view work and only resets the flags under the
        // lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_empty, 1);
        sViewsWithIds.put(R.id.label_title, 2);
    }
}
