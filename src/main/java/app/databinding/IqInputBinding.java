/*
 * Concrete data binding for the EditIqBinding layout with no bound variables. It maps three slots
 * (the root, the edit text and its label) onto the superclass fields and otherwise only keeps the
 * dirty-flag bookkeeping the base class expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class IqInputBinding extends EditIqBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.label_iq, 2);
    }

    private final ConstraintLayout rootView;
    private long mDirtyFlags;

    public IqInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
                )
        );
    }

    private IqInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (TextView) bindings[2]
        );
        // Starts fully dirty, then invalidateAll narrows it to bit 1, so hasPendingBindings
        // reports true until the first executeBindings runs.
        this.mDirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Binding only clears the flags, since there are no expressions to evaluate. After it
        // runs, hasPendingBindings returns false until invalidateAll is called again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
