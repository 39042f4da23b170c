/*
 * Binds the call-status layout to the view fields of its base class, with no variables and no
 * observed data. The constructor maps the inflated view tree into an eleven-slot array and hands
 * the typed slots to the FreeCallBinding constructor. It then queues one rebind, and after that
 * the dirty flag only records whether that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elbetra.resellers.R;

public class CallStatusBinding extends FreeCallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array built by mapBindings. Slot 0 is the root,
        // so these indices run from 1 to 10.
        sViewsWithIds.put(R.id.image_support, 1);
        sViewsWithIds.put(R.id.label_support, 2);
        sViewsWithIds.put(R.id.text_status, 3);
        sViewsWithIds.put(R.id.line_support, 4);
        sViewsWithIds.put(R.id.image_mute, 5);
        sViewsWithIds.put(R.id.image_speaker, 6);
        sViewsWithIds.put(R.id.text_speaker, 7);
        sViewsWithIds.put(R.id.text_mute, 8);
        sViewsWithIds.put(R.id.image_call, 9);
        sViewsWithIds.put(R.id.label_cancel_call, 10);
    }

    // status bit flags
    private long mDirtyFlags = -1L;

    public CallStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 11 slots: the root at index 0 plus the ten ids above. A
        // null includes table means there are no nested layout bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CallStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The slots are passed in the superclass
        // parameter order, not in slot order; for example, bindings[9] (image_call) goes second.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // After mapping, the root layout's tag is reset to null, so the view no longer carries the
        // tag it was located by.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses. While it is set, hasPendingBindings
            // returns true, until executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables for this layout, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions push values to views, so the whole bind is clearing the flag;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
