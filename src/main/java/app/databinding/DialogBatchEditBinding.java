package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

/**
 * Binding class for a dialog layout with the ability to edit the batch.
 *
 * DialogBatchEditBinding extends DialogBatchNumberBinding and binds
 * the views of the dialog layout. It has no variables to bind.
 */
public class DialogBatchEditBinding extends DialogBatchNumberBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so ids 1 to 7 plus the
     * root give the count of 8 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_title, 1);
        sViewsWithIds.put(R.id.label_message, 2);
        sViewsWithIds.put(R.id.edit_batch, 3);
        sViewsWithIds.put(R.id.line_edit, 4);
        sViewsWithIds.put(R.id.button_confirm, 5);
        sViewsWithIds.put(R.id.line_confirm, 6);
        sViewsWithIds.put(R.id.button_cancel, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Constructs a DialogBatchEditBinding with the provided DataBindingComponent and root View.
     *
     * @param bindingComponent The DataBindingComponent for binding components.
     * @param root The root View of the layout.
     */
    public DialogBatchEditBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 is the highest slot index 7 plus one; it must grow with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout has no variables, so a single bit is enough to mark everything stale.
            mDirtyFlags = 1l;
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
    public boolean setVariable(int variableId, Object variable)  {

            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    private DialogBatchEditBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, because nothing is observed. Each index must match sViewsWithIds; for
        // example bindings[7] is button_cancel and bindings[5] is button_confirm.
        super(bindingComponent, root, 0
            ,(TextView) bindings[7]
            ,(TextView) bindings[5]
            ,(EditText) bindings[3]
            ,(TextView) bindings[2]
            ,(TextView) bindings[1]
            ,(android.view.View) bindings[6]
            ,(android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
