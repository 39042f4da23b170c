/*
 * Binds a password field layout with no bound values. The edit text, show-password image and line
 * view are found by id and handed to the parent binding, and each binding pass only clears the
 * pending flag. Any variable is accepted and ignored, so nothing set through setVariable reaches
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class PasswordFieldBinding2 extends PasswordFieldBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 come from id lookups; slot 0 is the root layout, whose binding tag is
        // cleared.
        sViewsWithIds.put(R.id.edit_password, 1);
        sViewsWithIds.put(R.id.image_show, 2);
        sViewsWithIds.put(R.id.view_line, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view to bind.
     */
    public PasswordFieldBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private PasswordFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (View) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves 0x1 pending until the first pass, which clears it without touching any view.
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
        // Reports every id as handled while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
