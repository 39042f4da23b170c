/*
 * Binds an empty-state layout that has a title, a message and an image but no bound values. The
 * three views are found by id and handed to the parent binding, and every binding pass only clears
 * the pending flag. Because setVariable accepts any id without storing it, setting a variable
 * never changes what is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class EmptyStateBinding5 extends EmptyStateBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are filled by id lookups; slot 0 is the root layout.
        sViewsWithIds.put(R.id.label_title, 1);
        sViewsWithIds.put(R.id.label_message, 2);
        sViewsWithIds.put(R.id.image_empty, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view to bind.
     */
    public EmptyStateBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private EmptyStateBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings() stays true until the first binding pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for every id, including ones this layout does not declare, and keeps
        // nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binding only clears the flags, so hasPendingBindings() reports false after the first pass.
            dirtyFlags = 0;
        }
    }
}
